package com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Credit;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Payment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.WechatInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for the final endpoints of the app server (Api.APP_DOMAIN); every call posts a JSON
 * body and answers the HttpResponse envelope.
 */
public interface FinalService {

    //FinalModel.checkOldPayPassword
    @POST("final/checkOldPayPassword")
    Observable<HttpResponse> checkOldPayPassword(@Body RequestBody body);

    //UserModel.checkPayPasswordStatus
    @POST("final/checkPayPasswordStatus")
    Observable<HttpResponse<Payment>> checkPayPasswordStatus(@Body RequestBody body);

    //FinalModel.checkUserIdCard
    @POST("final/checkUserIdCard")
    Observable<HttpResponse> checkUserIdCard(@Body RequestBody body);

    //WalletModel.getAccountNickName
    @POST("final/getAccountNickName")
    Observable<HttpResponse<WechatInfo>> getAccountNickName(@Body RequestBody body);

    //CommonModel.getWalletFunOpenStatus
    @POST("final/getWalletFunOpenStatus")
    Observable<HttpResponse> getWalletFunOpenStatus(@Body RequestBody body);

    //WalletModel.getWechatAuthorizationInfo
    @POST("final/getWechatAuthorizationInfo")
    Observable<HttpResponse<WechatInfo>> getWechatAuthorizationInfo(@Body RequestBody body);

    //CommonModel.queryUserCredit
    @POST("final/queryUserCredit")
    Observable<HttpResponse<Credit>> queryUserCredit(@Body RequestBody body);

    //WalletModel.saveWechatInfo
    @POST("final/saveWechatInfo")
    Observable<HttpResponse> saveWechatInfo(@Body RequestBody body);

    //UserModel.setPayPassword
    @POST("final/setPayPassword")
    Observable<HttpResponse> setPayPassword(@Body RequestBody body);

    //FinalModel.updatePayPassword
    @POST("final/updatePayPassword")
    Observable<HttpResponse> updatePayPassword(@Body RequestBody body);

    //WalletModel.withdrawCash
    @POST("final/withdrawCash")
    Observable<HttpResponse> withdrawCash(@Body RequestBody body);
}
