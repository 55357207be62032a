/*
 * Serves the traffic-violation order list. It posts a filtered page request to CarService and
 * fetches the current user's details from UserService, both taken from the repository manager.
 * Bodies are fastjson-serialized maps wrapped as application/json, and the services' Observables
 * are returned unchanged.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.alibaba.fastjson.JSON;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.mellania.mvpbase.mvp.BaseModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.IllegalHandlerOrderContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.CarService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.UserService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.IllegalOrderInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 违章代办订单列表的数据层。
 */
@ActivityScope
public class IllegalHandlerOrderModel extends BaseModel implements IllegalHandlerOrderContract.Model {
    @Inject
    public IllegalHandlerOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<List<IllegalOrderInfo>>> violationOrderList(String plateNo, int pageNum, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("plateNo", plateNo);
        // The page number goes out under the key start with no conversion to an offset, so pageNum
        // 2 sends "start":2, and the caller decides what the number means.
        map.put("start", pageNum);
        // status is passed through as an int filter; no value gets special handling here.
        map.put("status", status);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).violationOrderList(requestBody);
    }

    @Override
    public Observable<HttpResponse<User>> currentUserDetail() {
        Map<String, Object> map = new HashMap<>();
        // No parameters are needed, so the empty map makes the body {}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(UserService.class).currentUserDetail(requestBody);
    }
}
