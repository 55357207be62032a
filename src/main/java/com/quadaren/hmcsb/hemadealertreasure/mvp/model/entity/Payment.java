/*
 * Carries one flag with a getter, a setter and a toString that prints it as
 * Payment{payPasswordStatus=...}. A new instance reads false until the setter runs.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class Payment {
    private boolean payPasswordStatus;//是否存在支付密码

    public boolean isPayPasswordStatus() {
        return payPasswordStatus;
    }

    public void setPayPasswordStatus(boolean payPasswordStatus) {
        this.payPasswordStatus = payPasswordStatus;
    }

    @Override
    public String toString() {
        return "Payment{" +
                "payPasswordStatus=" + payPasswordStatus +
                '}';
    }
}
