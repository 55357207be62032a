/*
 * Generic envelope for a server reply: a payload of type T plus errorCode, code and msg strings
 * and a boolean flag. Only data has a setter; the other fields are fixed by whichever constructor
 * was used, and any it does not set stay null or false. Java serialization of an instance succeeds
 * only when the data it holds is itself serializable.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

public class HttpResponse<T> implements Serializable {
    /**
     * 数据
     */
    private T data;
    /**
     * 错误码
     */
    private String errorCode;
    /**
     * 编码
     */
    private String code;
    /**
     * 信息
     */
    private String msg;

    private boolean flag;

    public HttpResponse(T data, String errorCode, String code, String msg) {
        this.data = data;
        this.errorCode = errorCode;
        this.code = code;
        this.msg = msg;
    }

    public HttpResponse(String msg) {
        this.msg = msg;
    }

    /**
     * The only constructor that sets flag; the other two leave it false.
     */
    public HttpResponse(String msg, boolean flag) {
        this.msg = msg;
        this.flag = flag;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isFlag() {
        return flag;
    }

    @Override
    public String toString() {
        return "HttpResponse{" +
                "data=" + data +
                ", errorCode='" + errorCode + '\'' +
                ", code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", flag=" + flag +
                '}';
    }
}
