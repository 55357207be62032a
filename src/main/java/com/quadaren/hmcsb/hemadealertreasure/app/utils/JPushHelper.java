/*
 * Manages the push alias for the signed-in user through a lazily created singleton. setAlias reads
 * the stored user id and removeAlias deletes the alias; both use the application context from
 * HemaApplication. Each call passes its own sequence number, so JPush results for setting and for
 * deleting can be told apart.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import android.content.Context;

import com.quadaren.hmcsb.hemadealertreasure.app.HemaApplication;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送别名：登录后以用户 id 设为别名（推送按用户下发），退出登录时删除。
 */
public class JPushHelper {

    private static final int SEQUENCE_SET_ALIAS = 1;
    private static final int SEQUENCE_DELETE_ALIAS = 2;

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile JPushHelper instance;

    private JPushHelper() {
    }

    public static JPushHelper getInstance() {
        if (instance == null) {
            synchronized (JPushHelper.class) {
                if (instance == null) {
                    instance = new JPushHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 用保存的用户 id（"uId"）设置别名；未登录（uId 不大于 0）时不设置。
     */
    public void setAlias() {
        Context context = HemaApplication.getContextObject();
        if (context == null) {
            return;
        }
        int uId = (int) SharedPreferencesUtils.getParam(context, "uId", 0);
        if (uId > 0) {
            JPushInterface.setAlias(context, SEQUENCE_SET_ALIAS, String.valueOf(uId));
        }
    }

    public void removeAlias() {
        Context context = HemaApplication.getContextObject();
        if (context == null) {
            return;
        }
        JPushInterface.deleteAlias(context, SEQUENCE_DELETE_ALIAS);
    }
}
