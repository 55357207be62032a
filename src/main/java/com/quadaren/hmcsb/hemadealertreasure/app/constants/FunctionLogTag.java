package com.quadaren.hmcsb.hemadealertreasure.app.constants;

/**
 * 功能打印信息管理
 */

public class FunctionLogTag {
  
    /**
     * 短链接-内部
     */
    public static final String FLT_SHORT_LINK_INNER = "fltShortLinkInner";

    /**
     * 短链接-外部
     */
    public static final String FLT_SHORT_LINK_OUTER = "fltShortLinkOuter";

    /**
     * 打开app是否由事件引起
     */
    public static final String LOG_OPEN_APP_ACTION = "logOpenAppAction";

    /**
     * 发布二手车
     */
    public static final String LOG_PUBLIC_OLD_CAR = "logPublicOldCar";

    /**
     * token过期重复刷新flag
     */
    public static final String FLT_NETWORK_RESET_401_FLAG = "fltNetworkReset401Flag";

    /**
     * 网络请求服务器错误
     */
    public static final String FLT_NETWORK_SERVER_ERROR = "fltNetworkServerError";

    /**
     * token已过期
     */
    public static final String FLT_NETWORK_TOKEN_INVALID = "fltNetworkTokenInvalid";

    /**
     * 网络请求其他错误
     */
    public static final String FLT_NETWORK_OTHER_ERROR = "fltNetworkOtherError";

}
