/*
 * Builds the JSON request bodies for the dealer's new-car and used-car subscription orders and
 * posts each one through the CsbApi service from the RetrofitHelper singleton. Every method puts
 * its parameters into a map, or takes the bean itself, and serializes that with fastjson. It then
 * wraps the result as an application/json body and returns the Observable from the matching
 * endpoint. No state is kept between calls, so they may run in any order.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.alibaba.fastjson.JSON;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.mellania.mvpbase.mvp.BaseModel;
import com.quadaren.hmcsb.hemadealertreasure.http2.RetrofitHelper;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.SubscribeContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PageDataBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 车库订阅（新车/二手车订阅单的增删改查与匹配车源）的数据层，走 RetrofitHelper 的 CsbApi。
 */
@ActivityScope
public class SubscribeModel extends BaseModel implements SubscribeContract.Model {
    /**
     * The repository manager is only handed to BaseModel; every call below goes through
     * RetrofitHelper instead.
     */
    @Inject
    public SubscribeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The map stays empty, so fastjson writes the body as {} and this listing carries no filter or
     * paging values.
     */
    @Override
    public Observable<HttpResponse<PageDataBean<OldSubscribeBean>>> subscribeSecondCarMultQry() {
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        // Retrofit's Observable is cold, so the request is sent only when a caller subscribes, and
        // again on each new subscription.
        return RetrofitHelper.getInstance().getCsbApi().subscribeSecondCarMultQry(requestBody);
    }

    /**
     * Posts the same empty {} body to the new-car listing endpoint, answered with NewSubscribeBean
     * rows.
     */
    @Override
    public Observable<HttpResponse<PageDataBean<NewSubscribeBean>>> subscribeNewCarMultQry() {
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return RetrofitHelper.getInstance().getCsbApi().subscribeNewCarMultQry(requestBody);
    }

    /**
     * For example, orderId 42 becomes the body {"id":42}. The reply has no typed payload, so
     * callers can read only the HttpResponse envelope.
     */
    @Override
    public Observable<HttpResponse> subscribeNewCarDelete(int orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return RetrofitHelper.getInstance().getCsbApi().subscribeNewCarDelete(requestBody);
    }

    /**
     * Serializes the whole NewSubscribeBean as the body. One endpoint both adds and edits, and
     * this method sends no separate flag to tell the two apart.
     */
    @Override
    public Observable<HttpResponse> subscribeNewCarAddOrEdit(NewSubscribeBean data) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(data));
        return RetrofitHelper.getInstance().getCsbApi().subscribeNewCarAddOrEdit(requestBody);
    }

    @Override
    public Observable<HttpResponse> subscribeSecondCarAddOrEdit(OldSubscribeBean data) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(data));
        return RetrofitHelper.getInstance().getCsbApi().subscribeSecondCarAddOrEdit(requestBody);
    }

    /**
     * Sends the same {"id": orderId} body as the new-car delete. The id is not checked here, so
     * zero or an unknown id is sent as given.
     */
    @Override
    public Observable<HttpResponse> subscribeSecondCarDelete(int orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return RetrofitHelper.getInstance().getCsbApi().subscribeSecondCarDelete(requestBody);
    }

    /**
     * With start 20 and size 10 the body is {"start":20,"size":10}, which is the third page of
     * ten. Neither value is range-checked before sending.
     */
    @Override
    public Observable<HttpResponse<PageDataBean<NewCar>>> newCarSubscribeOrderMultQry(int start, int size) {
        Map<String, Object> map = new HashMap<>();
        // start is the offset of the first row (mStart), size the page size (10)
        map.put("start", start);
        map.put("size", size);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return RetrofitHelper.getInstance().getCsbApi().newCarSubscribeOrderMultQry(requestBody);
    }

    /**
     * Uses the same paging body as the new-car query but is answered with CarBean rows. JSON key
     * order follows the HashMap and does not matter to the server's object.
     */
    @Override
    public Observable<HttpResponse<PageDataBean<CarBean>>> secondCarSubscribeOrderMultQry(int start, int size) {
        Map<String, Object> map = new HashMap<>();
        // start is the offset of the first row (mStart), size the page size (10)
        map.put("start", start);
        map.put("size", size);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return RetrofitHelper.getInstance().getCsbApi().secondCarSubscribeOrderMultQry(requestBody);
    }
}
