/*
 * Builds the JSON request bodies for the points area (balance, task list, goods list and detail,
 * exchange, and points and exchange history) and sends them through the CsbApi of the
 * RetrofitHelper singleton. None of its methods call mRepositoryManager, so the repository manager
 * given to the constructor only reaches BaseModel. Calls that need no parameters still post an
 * empty map, which fastjson writes as {}. Each method returns the API's Observable untouched.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.alibaba.fastjson.JSON;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.mellania.mvpbase.mvp.BaseModel;
import com.quadaren.hmcsb.hemadealertreasure.http2.RetrofitHelper;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PointsDetail;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PointsGoods;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TaskIndexBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.UserPointsInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 积分专区的数据层：积分信息、任务、商品、兑换和收支记录，走 RetrofitHelper 的 CsbApi。
 */
@ActivityScope
public class CreditModel extends BaseModel implements CreditContract.Model {
    /**
     * Set by CreditModel_MembersInjector after construction; null while the constructor runs.
     */
    @Inject
    AppComponent mAppComponent;

    @Inject
    public CreditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<UserPointsInfo>> getMyCredit() {
        Map<String, Object> map = new HashMap<>();
        // An empty map serializes to {}, so the endpoint still receives a JSON body rather than
        // none.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        // The helper is looked up on every call and not kept in a field, so this model holds no
        // reference to it.
        return RetrofitHelper.getInstance().getCsbApi().userPointsInfo(requestBody);
    }

    @Override
    public Observable<HttpResponse> receivePoints() {
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return RetrofitHelper.getInstance().getCsbApi().receivePoints(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<PointsGoods>>> pointsGoodsList(int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        // Paging uses the keys pageNo and pageSize, so page 2 of size 10 gives
        // {"pageNo":2,"pageSize":10} in whatever key order the HashMap yields. Values are sent
        // unchecked, so 0 or negative numbers reach the server.
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return RetrofitHelper.getInstance().getCsbApi().pointsGoodsList(requestBody);
    }

    @Override
    public Observable<HttpResponse<TaskIndexBean>> pointsTaskList() {
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return RetrofitHelper.getInstance().getCsbApi().pointsTaskList(requestBody);
    }

    @Override
    public Observable<HttpResponse<PointsGoods>> getGoodsDetail(int goodsId) {
        Map<String, Object> map = new HashMap<>();
        // The goods id travels under the key id, as in the new-car detail request.
        map.put("id", goodsId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return RetrofitHelper.getInstance().getCsbApi().getGoodsDetail(requestBody);
    }

    @Override
    public Observable<HttpResponse> exchangeGoods(int pointGoodsId, String note) {
        Map<String, Object> map = new HashMap<>();
        map.put("pointGoodsId", pointGoodsId);
        // With fastjson's default settings a null note is left out of the body instead of being
        // sent as null.
        map.put("note", note);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return RetrofitHelper.getInstance().getCsbApi().exchangeGoods(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<PointsDetail>>> pointsDetailList(int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        // Same paging keys as pointsGoodsList; pointsExchangeRecord below differs only in the
        // endpoint it calls.
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return RetrofitHelper.getInstance().getCsbApi().pointsDetailList(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<PointsDetail>>> pointsExchangeRecord(int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return RetrofitHelper.getInstance().getCsbApi().pointsExchangeRecord(requestBody);
    }
}
