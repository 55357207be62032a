/*
 * Represents a selectable type entry that pairs a display name with an integer import_type and a
 * selection flag. The five constructors differ only in which of the three fields they set, and the
 * rest keep Java's defaults of 0, null and false.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class CarType {

    private int import_type;
    private String type_name;
    private boolean isSelect;

    /**
     * Leaves type_name null, import_type 0 and isSelect false until their setters are called.
     */
    public CarType(){};

    /**
     * Sets only the name, so import_type reads 0 and isSelect false.
     */
    public CarType(String type_name) {
        this.type_name = type_name;
    }

    public CarType(String type_name, boolean isSelect) {
        this.type_name = type_name;
        this.isSelect = isSelect;
    }

    public CarType(int import_type, String type_name) {
        this.import_type = import_type;
        this.type_name = type_name;
    }

    public CarType(int import_type, String type_name, boolean isSelect) {
        this.import_type = import_type;
        this.type_name = type_name;
        this.isSelect = isSelect;
    }

    public int getImport_type() {
        return import_type;
    }

    public void setImport_type(int import_type) {
        this.import_type = import_type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        // Assigns the field directly because the parameter is named select, not isSelect.
        isSelect = select;
    }

    @Override
    public String toString() {
        // Shows all three fields; an entry without a name prints type_name='null'.
        return "CarType{" +
                "import_type=" + import_type +
                ", type_name='" + type_name + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
