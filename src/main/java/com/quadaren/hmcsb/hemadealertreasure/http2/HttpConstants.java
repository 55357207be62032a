/*
 * Shared literals for request header names, paging keys and HTTP error codes.
 */
package com.quadaren.hmcsb.hemadealertreasure.http2;

public class HttpConstants {
    public static final String HTTP_CONTENT_TYPE = "application/json";

    public static final String MAP_KEY_START = "start";
    public static final String MAP_KEY_SIZE = "size";
    public static final String MAP_KEY_ID = "id";
    /**
     * addHeaders uses these as header names; UserSharedPreferences repeats the same uId and token
     * strings as its storage keys.
     */
    public static final String MAP_KEY_UID = "uId";
    public static final String MAP_KEY_TOKEN = "token";
    public static final String MAP_KEY_ACCEPT = "Accept";
    public static final String MAP_KEY_TOKEN_EXPIRED = "MAP_KEY_TOKEN_EXPIRED";
    public static final String MAP_KEY_LOGIN_OUT = "loginOut";    //表示需要跳转 登录界面重新登录
    public static final String MAP_KEY_USER = "user";

    /**
     * -1 means an unknown error; the other codes equal HTTP status codes and are the keys for
     * ErrorCodeSparseArray's messages.
     */
    public static final int HTTP_ERROR_UNKNOW = -1;
    public static final int HTTP_ERROR_401 = 401;            //token过期
    public static final int HTTP_ERROR_500 = 500;            //内部错误
    public static final int HTTP_ERROR_502 = 502;

}
