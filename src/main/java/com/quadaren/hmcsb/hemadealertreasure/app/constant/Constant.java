package com.quadaren.hmcsb.hemadealertreasure.app.constant;

/**
 * "我的"页面用到的常量。
 */
public class Constant {

    /**
     * 联系我们：客服电话（与求车页"联系客服"拨打的号码相同）。
     */
    public static final String CONTACT_US_PHONE_NUM = "02100000000";
}
