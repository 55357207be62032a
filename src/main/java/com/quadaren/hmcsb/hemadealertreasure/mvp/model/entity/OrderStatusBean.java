/*
 * Lists six order states, each pairing an int code from 1 to 6 with a display label, and looks up
 * a label by its code.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public enum OrderStatusBean {
	no_payment(1, "待支付"),
	trading(2, "交易中"),

	tv_paid_to_seller(3, "待打款给卖家"),
	tv_paid_to_buyer(4, "待打款给买家"),
	trade_success(5, "交易成功"),

	trade_close(6, "交易关闭");


	private int status;
	private String name;

	OrderStatusBean(int status, String name) {
		this.status = status;
		this.name = name;
	}

	/**
	 * Scans values() in order and returns null for any code outside 1 to 6, such as 0.
	 */
	public static String getName(int status) {
		for (OrderStatusBean c : OrderStatusBean.values()) {
			if (c.status == status) {
				return c.name;
			}
		}
		return null;
	}
}
