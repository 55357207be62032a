/*
 * Gathers the bid-record requests: bids by other users, the user's own bids, the per-item bid
 * histories, user detail, a read flag, and the car-purchase offer lists. Most methods put their
 * arguments into a new map, serialize it with fastjson and post it as application/json to
 * CarService or UserService from the repository manager. The two getMoreBidRecord methods
 * serialize a parameter bean directly instead. Two paging styles appear, start/size for the record
 * lists and page/rows for the car-purchase offers, and callers must use the one each method
 * expects.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.alibaba.fastjson.JSON;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.mellania.mvpbase.mvp.BaseModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.RecordContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.CarService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.UserService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MoreBidRecordParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldCarRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.RecordListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.BidRecordsBidNote;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.BidRecordsBidRecord;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 出价记录与线索（新车出价、二手车出价、车商买车出价行情）的数据层。
 */
@ActivityScope
public class RecordModel extends BaseModel implements RecordContract.Model {
    @Inject
    public RecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<List<RecordListBean>>> getBidByOtherUser(int offset, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        // The value is sent unchanged under start; this method does no page-to-offset arithmetic,
        // so the caller supplies whatever the server expects there.
        map.put("start", offset);
        map.put("size", pageSize);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).getBidByOtherUser(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<OldCarRecord>>> getMyBidRecord(int offset, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", offset);
        map.put("size", pageSize);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).getMyBidRecord(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<RecordListBean.BinRecordBean>>> getMoreBidRecord(MoreBidRecordParamsBean params) {
        // The whole bean is serialized, so its property names become the JSON keys, and renaming
        // them changes the request; no map is built here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(params));
        return mRepositoryManager.obtainRetrofitService(CarService.class).getMoreBidRecord(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<OldCarRecord.RecordBean>>> getMoreBidRecord2(MoreBidRecordParamsBean params) {
        // Takes the same bean as getMoreBidRecord but calls a different endpoint and parses the
        // list as OldCarRecord.RecordBean.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(params));
        return mRepositoryManager.obtainRetrofitService(CarService.class).getMoreBidRecord2(requestBody);
    }

    @Override
    public Observable<HttpResponse<User>> getUserInfo(int userId) {
        Map<String, Object> map = new HashMap<>();
        // The id is sent as userId to queryUserDetail, a different endpoint from
        // currentUserDetail, which takes no id.
        map.put("userId", userId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryUserDetail(requestBody);
    }

    @Override
    public Observable<HttpResponse> updateBinNewFlag(int binId) {
        Map<String, Object> map = new HashMap<>();
        // Only the bin id is sent, and the raw HttpResponse carries no typed payload.
        map.put("binId", binId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).updateBinNewFlag(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<BidRecordsBidRecord>>> queryCarPurchaseOfferSummaryInfo(int page, int rows) {
        Map<String, Object> map = new HashMap<>();
        // Paging here uses the keys page and rows, so page 1 with rows 10 gives
        // {"page":1,"rows":10} in HashMap key order.
        map.put("page", page);
        map.put("rows", rows);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryCarPurchaseOfferSummaryInfo(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<BidRecord>>> queryMoreCarPurchaseOfferRecord(int car_purchase_id, int page, int rows) {
        Map<String, Object> map = new HashMap<>();
        // The purchase id keeps its snake_case key car_purchase_id alongside the page and rows
        // paging keys.
        map.put("car_purchase_id", car_purchase_id);
        map.put("page", page);
        map.put("rows", rows);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryMoreCarPurchaseOfferRecord(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<BidRecordsBidNote>>> queryMyCarPurchaseOffer(int page, int rows) {
        Map<String, Object> map = new HashMap<>();
        // Uses the same page/rows keys as the summary query.
        map.put("page", page);
        map.put("rows", rows);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryMyCarPurchaseOffer(requestBody);
    }

    @Override
    public Observable<HttpResponse> setCarPurchaseOfferCalled(long offer_id) {
        Map<String, Object> map = new HashMap<>();
        // offer_id is a long, so ids beyond the int range are still written in full as a JSON
        // number.
        map.put("offer_id", offer_id);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).setCarPurchaseOfferCalled(requestBody);
    }
}
