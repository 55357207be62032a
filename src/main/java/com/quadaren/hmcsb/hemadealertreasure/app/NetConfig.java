/*
 * Network constants: the request base URL and an 8-second connect timeout in milliseconds.
 */
package com.quadaren.hmcsb.hemadealertreasure.app;

public class NetConfig {

    public static final String BASE_URL = "http://app.service.example/MyGoWebEdu/";

    //超时时间 8s
    static final int CONNECT_TIME_OUT = 8 * 1000;


}
