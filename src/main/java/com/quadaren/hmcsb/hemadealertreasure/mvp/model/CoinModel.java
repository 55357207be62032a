/*
 * Builds the requests for the coin data. Each method puts its arguments under fixed JSON keys in a
 * HashMap, serializes the map with fastjson and wraps the text as an application/json RequestBody.
 * It then returns the Observable from the matching UserService method, obtained through the
 * inherited repository manager. Nothing is stored between calls, so the methods can be used in any
 * order.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.alibaba.fastjson.JSON;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.mellania.mvpbase.mvp.BaseModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CoinContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.UserService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HMBListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 盒马币（余额、明细、套餐、购买记录）的数据层。
 */
@ActivityScope
public class CoinModel extends BaseModel implements CoinContract.Model {
    @Inject
    AppComponent mAppComponent;

    @Inject
    public CoinModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<List<HMBListBean>>> searchHMBDetail(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);
        map.put("size", pageSize);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(UserService.class).searchHMBDetail(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<HMBListBean>>> queryHMBPackage() {
        // Takes no arguments, so the body is always the empty object {}.
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryHMBPackage(requestBody);
    }

    @Override
    public Observable<HttpResponse> getUserUsableHMB() {
        // Also sends {}. Unlike the list calls, the response type gives no type argument for its
        // data.
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserUsableHMB(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<HMBListBean>>> queryHMBBuyOrder(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);
        map.put("size", pageSize);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryHMBBuyOrder(requestBody);
    }
}
