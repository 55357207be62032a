/*
 * Describes one selectable entry with a String id, a name, a description, an extra others string
 * and a pickerViewText label.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 选择器的一项：id 和名称。
 */
public class ProvinceBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The id is a String here, not an int, so compare it with equals rather than ==.
     */
    private String id;
    private String name;
    /**
     * Stored independently of name; changing name does not update it.
     */
    private String pickerViewText;
    private String description;
    private String others;

    public ProvinceBean() {
    }

    /**
     * This constructor leaves pickerViewText null; set it separately when a label is needed.
     */
    public ProvinceBean(String id, String name, String description, String others) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.others = others;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPickerViewText() {
        return pickerViewText;
    }

    public void setPickerViewText(String pickerViewText) {
        this.pickerViewText = pickerViewText;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }

}
