/*
 * Carries the values a payment call needs, appid, prepay_id, nonce_str, timestamp, sign and
 * mch_id, together with busiId and orderNo, all as strings. The underscore field names and their
 * getters and setters are kept as spelled, since renaming a field would make a name-based mapper
 * look for a different key.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 微信支付预下单的结果（调起支付所需的签名参数）和业务单号。
 */
public class PayInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String appid;
    private String prepay_id;
    private String nonce_str;
    private String timestamp;
    /**
     * The signature is stored as given and passed on unchanged; nothing in this class computes or
     * checks it.
     */
    private String sign;
    private String mch_id;
    private String busiId;
    private String orderNo;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getMch_id() {
        return mch_id;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public String getBusiId() {
        return busiId;
    }

    public void setBusiId(String busiId) {
        this.busiId = busiId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

}
