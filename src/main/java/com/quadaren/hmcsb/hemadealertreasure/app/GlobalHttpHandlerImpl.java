/*
 * Hooks run around every HTTP call. Before a request, it replaces the headers with Accept, the app
 * version and, for most endpoints, the stored uId and token. After a response, a 401 or -1 clears
 * the stored token, removes "user" from the extras, posts "loginOut" and opens a login or
 * invalid-token screen. Other codes are only logged, and every response is returned unchanged. The
 * atomic counter makes a burst of 401s trigger that logout once, until it is reset.
 */
package com.quadaren.hmcsb.hemadealertreasure.app;

import android.content.Context;
import android.text.TextUtils;

import com.mellania.mvpbase.http.GlobalHttpHandler;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.InvalidTokenActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.LoginActivity;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.simple.eventbus.EventBus;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {

    private Context context;
    /**
     * Counts 401s from endpoints not on the list since the last reset. Only the response that
     * takes it from 0 to 1 triggers logout.
     */
    private AtomicInteger number = new AtomicInteger(0);
    /**
     * Comma-separated endpoint names whose 401s never trigger logout. They are matched with
     * indexOf, so any substring of this text counts as listed.
     */
    private static String mNoTokenInterface = "tokenValid,queryCoopenActivity,getLastVersionInfo,queryFunOpenStatus,queryAdvertInfo,queryBanner,queryHotCar,"
            + "searchCar,queryNewCarInfo,queryCarPurchaseInfo,queryHotNewCar";

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    /**
     * 这里可以先客户端一步拿到每一次Http请求的结果
     * token失效(401)时清除token并跳转登陆页面,其他错误码只记录日志
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        int responseCode = response.code();
        String url = response.request().url().toString();
        switch (responseCode) {
            case -1://token失效401接口
            case 401:
                LogUtils.debugInfo("fltNetworkTokenInvalid","token失效401接口"+response.request().url()+" "+Thread.currentThread().getId());
                // Takes the last path segment. For example, ".../MyGoWebEdu/queryBanner" gives
                // "queryBanner", which indexOf finds, so logout is skipped. A query string stays
                // in the segment: "queryBanner?a=1" is not found, so it counts as unlisted.
                String[] split = url.split("/");
                int length = split.length;
                int index = mNoTokenInterface.indexOf(split[length - 1]);
                // Because of the short-circuit, listed endpoints never increment the counter and
                // so never use up the one-shot gate.
                if (index == -1 && number.incrementAndGet() == 1) {
                    LogUtils.debugInfo("fltNetworkTokenInvalid","token失效后跳转登陆页面:"+Thread.currentThread().getId());
                    SharedPreferencesUtils.setParam(HemaApplication.getContextObject(),"token","");
                    ArmsUtils.obtainAppComponentFromContext(context).extras().remove("user");
                    EventBus.getDefault().post(Boolean.valueOf(true),"loginOut");
                    // A stored uId below 1, including the default 0, means no known user, so the
                    // login page opens. Otherwise the invalid-token page opens.
                    if ((Integer) SharedPreferencesUtils.getParam(HemaApplication.getContextObject(),"uId",0) < 1) {
                        ArmsUtils.startActivity(LoginActivity.class);
                    } else {
                        ArmsUtils.startActivity(InvalidTokenActivity.class);
                    }
                }
                // Every 401 or -1, listed or not, holds the calling thread for 5 seconds and then
                // resets the gate so a later 401 can log out again. If the sleep is interrupted,
                // the reset is skipped and the gate stays closed until another 401 completes its
                // sleep.
                try {
                    Thread.sleep(5000);
                    LogUtils.debugInfo("fltNetworkReset401Flag","重置401处理标志位");
                    number.set(0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return response;
            case 200:
                return response;
            case 502:
                LogUtils.debugInfo("fltNetworkServerError","服务器异常"+response.request().url());
                return response;
            // 500 and 502 log under the same tag. Like every other branch, they return the
            // response untouched.
            case 500:
                LogUtils.debugInfo("fltNetworkServerError","服务器异常"+response.request().url());
                return response;
            default:
                LogUtils.debugInfo("fltNetworkOtherError","其他错误"+response.request().url());
                return response;
        }
    }

    /**
     * 这里可以在请求服务器之前可以拿到request,做一些操作比如重新给request添加header
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // Starts from an empty header set. headers() below replaces all headers of chain.request()
        // with this set, so only these entries are sent.
        Headers.Builder builder = new Headers.Builder();
        builder.add("Accept", "application/json");
        builder.add("ver", DeviceUtils.getVersionName(context));
        String url = request.url().toString();
        // These endpoints are matched by URL suffix and get only Accept and ver, with no
        // credentials.
        if (url.endsWith("sendSMSCode") || url.endsWith("smsLogin") || url.endsWith("accountLogin")
                || url.endsWith("queryAllCity") || url.endsWith("homeBanner") || url.endsWith("getLastVersionInfo")
                || url.endsWith("queryAllBrand") || url.endsWith("keyLogin")) {
        } else {
            // Falls back to 0 and "" when nothing is stored. The casts assume the stored values
            // are an Integer and a String.
            int uId = (Integer) SharedPreferencesUtils.getParam(context, "uId", 0);
            String token = (String) SharedPreferencesUtils.getParam(context, "token", "");
            //登录注册区分有没有登录
            if (url.endsWith("queryVedio") || url.endsWith("saveBuriedPointInfo")) {
                // These two endpoints send credentials only when both are present. For example,
                // uId 0 or an empty token sends neither header.
                if (uId < 1 || TextUtils.isEmpty(token)) {
                } else {
                    builder.add("uId", String.valueOf(uId));
                    builder.add("token", token);
                }
            } else {
                // All other endpoints always send both headers, even the defaults "0" and "".
                builder.add("uId", String.valueOf(uId));
                builder.add("token", token);
            }
        }
        return chain.request().newBuilder().headers(builder.build()).build();
    }

}
