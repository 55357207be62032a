/*
 * Holds a tag plus optional extras: a position, a seller flag, an update flag and an order id,
 * each readable and writable. Each constructor sets the tag and at most one extra. The other
 * extras keep the Java defaults of 0, false and null until a setter changes them.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.receiver;

public class UpdateOrderList {

    public int position;
    public boolean isSeller;
    public String tag;
    public boolean isUpdate;

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    /**
     * Unlike the public fields above, orderId is private and reached only through its accessors;
     * only the (String, String) constructor and setOrderId assign it.
     */
    private String orderId;

    public UpdateOrderList(String tag, boolean isUpdate) {
        this.tag = tag;
        this.isUpdate = isUpdate;
    }

    public UpdateOrderList(String tag) {
        this.tag = tag;
    }

    public UpdateOrderList(String tag, String orderId) {
        this.tag = tag;
        this.orderId = orderId;
    }

    public UpdateOrderList(String tag, int position) {
        this.tag = tag;

        this.position = position;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isSeller() {
        return isSeller;
    }

    public void setSeller(boolean seller) {
        isSeller = seller;
    }
}
