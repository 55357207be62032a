/*
 * Maps each refund status code to a display label. getName scans the constants in declaration
 * order and returns the first matching label, or null for a code no constant carries, such as 1.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public enum RefundStatusBean {
    no_refund(0, "未申请退款"),
    refund(2, "退款处理中"),
    agreed_to_refund(3, "已同意退款"),
    refused_to_refund(4, "不同意退款");
    private int status;
    private String name;

    RefundStatusBean(int status, String name) {
        this.status = status;
        this.name = name;
    }


    public static String getName(int status) {
        RefundStatusBean[] values = values();
        for (RefundStatusBean value : values) {
            if (value.status == status) {
                return value.name;
            }
        }
        return null;
    }
}
