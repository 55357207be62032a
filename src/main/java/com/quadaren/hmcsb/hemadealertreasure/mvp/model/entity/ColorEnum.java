/*
 * Maps color names to integer codes; the codes do not follow declaration order, so ordinal()
 * cannot stand in for getValue().
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public enum ColorEnum {
    POSITION1("黑",1),
    POSITION2("红",2),
    POSITION3("蓝",3),
    POSITION4("白",4),
    POSITION5("绿",5),
    POSITION6("黄",6),
    POSITION7("橙",9),
    POSITION8("香槟",11),
    POSITION9("银灰",7),
    POSITION10("灰色",8),
    POSITION11("其他",10);

    private String name;
    private int value;

    ColorEnum(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int  getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Returns the code of the first constant whose name equals the argument, e.g. "橙" gives 9 and
     * an unknown name gives 0; a null argument throws NullPointerException because equals is
     * called on it.
     */
    public static int getNameById(String name){
        for(ColorEnum du : ColorEnum.values()){
            if(name.equals(du.getName())){
                return du.getValue();
            }
        }
        return 0;
    }
}
