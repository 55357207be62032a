/*
 * Turns the confirm-order requests into JSON bodies and hands them to Retrofit services from the
 * repository manager: car detail goes to CarService, order creation and prepayment go to
 * OrderService. Each method builds a fresh map, serializes it with fastjson, wraps it as an
 * application/json RequestBody and returns the service's Observable unchanged. Error handling and
 * threading are left to the caller.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.alibaba.fastjson.JSON;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.mellania.mvpbase.mvp.BaseModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.ConfirmOrderContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.CarService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.OrderService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PayInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 确认订单（新车详情、下单、预支付）的数据层。
 */
@ActivityScope
public class ConfirmOrderModel extends BaseModel implements ConfirmOrderContract.Model {
    /**
     * Filled after construction by ConfirmOrderModel_MembersInjector, so it is null while the
     * constructor runs.
     */
    @Inject
    AppComponent mAppComponent;

    @Inject
    public ConfirmOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<Car>> getNewCarDetail(int memberTransferId) {
        Map<String, Object> map = new HashMap<>();
        // The transfer id is sent under the key id, so 42 gives the body {"id":42}.
        map.put("id", memberTransferId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).getNewCarDetail(requestBody);
    }

    @Override
    public Observable<HttpResponse<Integer>> createNewCarOrder(String dealerIds, int memberTransferId, double reduceFixedMoney) {
        Map<String, Object> map = new HashMap<>();
        // dealerIds goes out as the string given; this layer does no splitting or validation of
        // it.
        map.put("dealerIds", dealerIds);
        map.put("memberTransferId", memberTransferId);
        map.put("reduceFixedMoney", reduceFixedMoney);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(OrderService.class).createNewCarOrder(requestBody);
    }

    @Override
    public Observable<HttpResponse<PayInfo>> prePay(int orderNo) {
        Map<String, Object> map = new HashMap<>();
        // prePay takes an int orderNo, the same type as the Integer payload that createNewCarOrder
        // returns.
        map.put("orderNo", orderNo);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(OrderService.class).prePay(requestBody);
    }
}
