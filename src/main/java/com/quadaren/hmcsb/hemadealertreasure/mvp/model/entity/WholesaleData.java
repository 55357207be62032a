/*
 * One selectable entry of wholesale car-source info: a content text plus a select flag, both
 * mutable through accessors so a list can toggle entries in place.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 批发车源信息的一项。
 */
public class WholesaleData implements Serializable {
    private static final long serialVersionUID = 1L;
    private String content;
    /**
     * A primitive boolean, so a newly built entry starts unselected.
     */
    private boolean select;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
