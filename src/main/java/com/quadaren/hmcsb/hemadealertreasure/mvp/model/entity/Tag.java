/*
 * Pairs a fixed id and name with a checked flag that can be toggled in place, so a selection can
 * change without creating a new object.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class Tag {

    /**
     * Id and name are final and have no setters; only the checked flag can change after
     * construction.
     */
    private final int id;
    private final String tagName;
    private boolean isChecked;

    public Tag(int id, String tagName, boolean isChecked) {
        this.id = id;
        this.tagName = tagName;
        this.isChecked = isChecked;
    }

    public int getId() {
        return id;
    }

    public String getTagName() {
        return tagName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public String toString() {
        return "Tag{" +
                "id=" + id +
                ", tagName='" + tagName + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }
}
