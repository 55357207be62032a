/*
 * Maps the strings "0" to "9" to ints through getNameById, which scans the constants in
 * declaration order and returns the value of the first one whose name equals the id. For example,
 * "3" gives 8, and an id that matches no constant gives 0.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public enum CarTypeEnum {
    POSITION1("0",1),
    POSITION2("1",7),
    POSITION3("2",9),
    POSITION4("3",8),
    POSITION5("4",10),
    POSITION6("5",2),
    POSITION7("6",3),
    POSITION8("7",4),
    POSITION9("8",5),
    POSITION10("9",6);

    /**
     * 成员变量
     */
    private String name;
    private int value;

    /**
     * 构造方法
     */
    CarTypeEnum(String name,int value){
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * A null id throws NullPointerException at id.equals. The setters above change constants
     * shared across the whole program, so they also change later lookups.
     */
    public static int getNameById(String id){
        for (CarTypeEnum cte: CarTypeEnum.values()){
            if(id.equals(cte.getName())){
                return cte.getValue();
            }
        }
        return 0;
    }
}
