/*
 * Copies seven server-issued payment fields from a builder into a WeChat SDK PayReq and sends it.
 * The utility can only be built through WXPayBuilder, and build hands over the builder itself, so
 * setter calls made after build still change what toWXPayNotSign sends. Each send creates a fresh
 * API object from the application context and registers the app id before the request goes out.
 */
package com.quadaren.hmcsb.hemadealertreasure.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat pay with an order the server has already signed: the builder takes the prepay fields
 * from the server's answer and toWXPayNotSign hands them to the WeChat app unchanged (the app
 * signs nothing itself). The result arrives in WXPayEntryActivity, which posts it as "payResult".
 */
public class WXPayUtils {

    private final WXPayBuilder builder;

    private WXPayUtils(WXPayBuilder builder) {
        this.builder = builder;
    }

    /**
     * Sends the pay request; false when the request is incomplete or WeChat did not take it.
     */
    public boolean toWXPayNotSign(Context context) {
        // registerApp runs before sendReq on the same API object, with the same app id the request
        // carries.
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
        api.registerApp(builder.appId);
        PayReq request = new PayReq();
        request.appId = builder.appId;
        request.partnerId = builder.partnerId;
        request.prepayId = builder.prepayId;
        request.packageValue = builder.packageValue;
        request.nonceStr = builder.nonceStr;
        request.timeStamp = builder.timeStamp;
        request.sign = builder.sign;
        // checkArgs is the SDK's own check of the request's fields; a request that fails it is
        // never sent.
        if (!request.checkArgs()) {
            return false;
        }
        // true only means the request was handed over; it carries no payment outcome.
        return api.sendReq(request);
    }

    /**
     * Every field stays null until set, and no setter checks its value, so a missing field is
     * caught only by checkArgs at send time.
     */
    public static class WXPayBuilder {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public WXPayUtils build() {
            return new WXPayUtils(this);
        }

        public WXPayBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public WXPayBuilder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WXPayBuilder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WXPayBuilder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WXPayBuilder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WXPayBuilder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public WXPayBuilder setSign(String sign) {
            this.sign = sign;
            return this;
        }
    }
}
