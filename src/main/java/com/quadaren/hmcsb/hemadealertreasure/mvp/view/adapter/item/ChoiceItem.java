/*
 * Holds one filter condition: a title, a hint and the chosen value, all of which can be changed
 * after creation.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.item;

/**
 * One condition row of the filter pages: a title, the hint shown while nothing is chosen, and the
 * chosen value (empty for none).
 */
public class ChoiceItem {

    private String title;
    private String hint;
    private String value;

    /**
     * Nothing is checked, so a null or empty value is stored as given.
     */
    public ChoiceItem(String title, String hint, String value) {
        this.title = title;
        this.hint = hint;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
