/*
 * Sends the payment-password requests (identity card check, old password check and password
 * change) to the FinalService obtained from the repository manager. Each method wraps its
 * arguments in a new map, serializes it to JSON with fastjson and returns the service's
 * Observable. The model has no injected fields, so FinalModel_Factory needs only the constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.alibaba.fastjson.JSON;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.mellania.mvpbase.mvp.BaseModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.FinalContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.FinalService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 支付密码（校验身份证、校验旧密码、修改密码）的数据层。
 */
@ActivityScope
public class FinalModel extends BaseModel implements FinalContract.Model {
    @Inject
    public FinalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse> checkUserIdCard(String identityCardNo) {
        Map<String, Object> map = new HashMap<>();
        // The card number is sent as the string given; no format check happens here.
        map.put("identityCardNo", identityCardNo);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(FinalService.class).checkUserIdCard(requestBody);
    }

    @Override
    public Observable<HttpResponse> updatePayPassword(String oldPayPassword, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("oldPayPassword", oldPayPassword);
        // The new password goes under payPassword, the same key checkOldPayPassword uses for its
        // argument, while the old value goes under oldPayPassword.
        map.put("payPassword", password);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(FinalService.class).updatePayPassword(requestBody);
    }

    @Override
    public Observable<HttpResponse> checkOldPayPassword(String password) {
        Map<String, Object> map = new HashMap<>();
        // The value goes into the body exactly as passed; nothing in this class hashes or trims
        // it.
        map.put("payPassword", password);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(FinalService.class).checkOldPayPassword(requestBody);
    }
}
