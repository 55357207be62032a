/*
 * Describes one payment option row: an int type, a title, a value string, an int status and a
 * showMore flag, all settable after construction.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 支付方式的一项（优惠券、河马币、微信）。
 */
public class PaymentItem implements Serializable {
    private static final long serialVersionUID = 1L;
    private int status;
    private String value;
    /**
     * A plain flag with no link to the other fields; setting it changes nothing else here.
     */
    private boolean showMore;
    private String title;
    private int type;

    public PaymentItem() {
    }

    /**
     * Parameter order is type, title, value, status, showMore; type and status are both ints and
     * title and value both strings, so swapped arguments still compile.
     */
    public PaymentItem(int type, String title, String value, int status, boolean showMore) {
        this.type = type;
        this.title = title;
        this.value = value;
        this.status = status;
        this.showMore = showMore;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
