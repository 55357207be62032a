package com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PayInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for the order endpoints of the app server (Api.APP_DOMAIN); every call posts a JSON
 * body and answers the HttpResponse envelope.
 */
public interface OrderService {

    //ConfirmOrderModel.createNewCarOrder
    @POST("order/createNewCarOrder")
    Observable<HttpResponse<Integer>> createNewCarOrder(@Body RequestBody body);

    //CommonModel.getPaymentSignature
    @POST("order/getPaymentSignature")
    Observable<HttpResponse<PayInfo>> getPaymentSignature(@Body RequestBody body);

    //ConfirmOrderModel.prePay
    @POST("order/prePay")
    Observable<HttpResponse<PayInfo>> prePay(@Body RequestBody body);

    //OrderModel.sendAuthCode
    @POST("order/sendAuthCode")
    Observable<HttpResponse> sendAuthCode(@Body RequestBody body);
}
