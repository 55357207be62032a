/*
 * Pairs a total count with a list of Coupon objects. Having only getters, both stay 0 and null
 * unless set from outside this class.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.util.List;

public class CouponResponse {

    private int total;
    private List<Coupon> list;

    public int getTotal() {
        return total;
    }


    public List<Coupon> getList() {
        return list;
    }


    @Override
    public String toString() {
        return "CouponResponse{" +
                "total=" + total +
                ", list=" + list +
                '}';
    }
}
