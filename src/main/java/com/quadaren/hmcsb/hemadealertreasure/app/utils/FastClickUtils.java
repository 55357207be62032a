/*
 * Throttles clicks with one static timestamp shared by all callers, so an accepted click on any
 * guarded control blocks every other guarded control for one second.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

/**
 * 防止重复点击：两次点击间隔不足 MIN_CLICK_DELAY_TIME 毫秒时，后一次不算数。
 */
public class FastClickUtils {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    private FastClickUtils() {
    }

    /**
     * 距上次有效点击超过一秒返回 true（并记下这次），否则返回 false。
     */
    public static synchronized boolean isNoFastClick() {
        long curClickTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first call always passes.
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }
}
