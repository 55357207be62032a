/*
 * Holds one line of the order detail hints together with its display type.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.item;

/**
 * A line of hint text in the order detail list; type 1 is the highlighted hint, 0 the plain one.
 */
public class HintItem {

    private String hint;
    private int type;

    /**
     * Gives type 0, so new HintItem("x") matches new HintItem("x", 0).
     */
    public HintItem(String hint) {
        this(hint, 0);
    }

    public HintItem(String hint, int type) {
        this.hint = hint;
        this.type = type;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
