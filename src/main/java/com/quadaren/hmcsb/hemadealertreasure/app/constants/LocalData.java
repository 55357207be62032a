package com.quadaren.hmcsb.hemadealertreasure.app.constants;

/**
 * 本地缓存的数据
 */
public class LocalData {

    /**
     * 是否第一次显示
     */
    public static final String IS_SHOW_MARKET_MASK = "isShowMarketMask";

    /**
     * 是否第一次显示
     */
    public static final String HAS_SHOW_USER_MASK = "hasShowUserMask";
}
