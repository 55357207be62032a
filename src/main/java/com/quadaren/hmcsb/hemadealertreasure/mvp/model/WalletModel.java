/*
 * Builds the JSON bodies for the wallet's server calls and posts them through FinalService. These
 * calls check the current pay password, exchange a WeChat authorisation code for account details,
 * read and save the bound WeChat info, and withdraw cash. Each method puts its arguments into a
 * fresh map, serializes it with fastjson and returns the Retrofit Observable. No state is shared
 * between calls and none of them must come first. The FinalService proxy is fetched from the
 * repository manager on every call rather than held in a field.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.alibaba.fastjson.JSON;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.mellania.mvpbase.mvp.BaseModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.WalletContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.FinalService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.WechatInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 我的钱包（微信授权、提现、支付密码校验）的数据层。
 */
@ActivityScope
public class WalletModel extends BaseModel implements WalletContract.Model {
    @Inject
    AppComponent mAppComponent;

    /**
     * BaseModel keeps this manager as mRepositoryManager, which every method here uses to obtain
     * FinalService.
     */
    @Inject
    public WalletModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The password goes out unchanged under payPassword. The reply has no typed payload, so only
     * the envelope's status shows whether the password matched.
     */
    @Override
    public Observable<HttpResponse> checkOldPayPassword(String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("payPassword", password);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(FinalService.class).checkOldPayPassword(requestBody);
    }

    /**
     * The body holds only the code, so the code "abc" gives {"code":"abc"}. The reply carries a
     * WechatInfo inside the envelope.
     */
    @Override
    public Observable<HttpResponse<WechatInfo>> getAccountNickName(String code) {
        // the code WeChat hands back after authorisation (WXEntryActivity, tag wallet_authorization)
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(FinalService.class).getAccountNickName(requestBody);
    }

    /**
     * The amount goes out as a JSON number under amt, so 12.5 becomes {"amt":12.5}. Nothing here
     * rounds it or checks its range.
     */
    @Override
    public Observable<HttpResponse> withdrawCash(Double amt) {
        Map<String, Object> map = new HashMap<>();
        map.put("amt", amt);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(FinalService.class).withdrawCash(requestBody);
    }

    @Override
    public Observable<HttpResponse> saveWechatInfo(String wechatName, String wechatNick, String wechatPic) {
        // WalletPresenter passes the real name typed, then the WeChat nickname and head image
        Map<String, Object> map = new HashMap<>();
        // Each value is stored under its own key, so swapping the arguments would save the
        // nickname as the real name without any error here.
        map.put("wechatName", wechatName);
        map.put("wechatNick", wechatNick);
        map.put("wechatPic", wechatPic);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(FinalService.class).saveWechatInfo(requestBody);
    }

    /**
     * Like the subscription listings, this posts an empty {} body, so nothing in the request
     * itself selects whose WeChat info is returned.
     */
    @Override
    public Observable<HttpResponse<WechatInfo>> getWechatAuthorizationInfo() {
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(FinalService.class).getWechatAuthorizationInfo(requestBody);
    }
}
