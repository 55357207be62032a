/*
 * Carries the order status code, the refund status code and the seller flag that
 * OrderStatusItemViewBinder reads to choose the status icon, title and description.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.item;

public class OrderStatusItem {

    /**
     * OrderStatusItemViewBinder handles codes 1 to 7. It reads refundStatus only when status is 2,
     * and it does not read isSeller.
     */
    private int status;
    private int refundStatus;
    private boolean isSeller;

    public OrderStatusItem(int status, int refundStatus, boolean isSeller) {
        this.status = status;
        this.refundStatus = refundStatus;
        this.isSeller = isSeller;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public boolean isSeller() {
        return isSeller;
    }

    public void setSeller(boolean seller) {
        isSeller = seller;
    }
}
