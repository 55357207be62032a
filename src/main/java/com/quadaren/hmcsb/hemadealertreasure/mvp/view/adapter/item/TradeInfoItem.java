/*
 * Wraps the OrderDetailBean that TradeInfoItemViewBinder reads to fill the trade information row.
 * The bean is stored as given and can be replaced through the setter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.item;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OrderDetailBean;

public class TradeInfoItem {

    private OrderDetailBean orderDetailBean;

    public TradeInfoItem(OrderDetailBean orderDetailBean) {
        this.orderDetailBean = orderDetailBean;
    }


    public OrderDetailBean getOrderDetailBean() {
        return orderDetailBean;
    }

    public void setOrderDetailBean(OrderDetailBean orderDetailBean) {
        this.orderDetailBean = orderDetailBean;
    }
}
