/*
 * Declares the bid record screens. The Model has two families of paged list requests: the first
 * four take offset and pageSize or a MoreBidRecordParamsBean, and the car purchase offer requests
 * take page and rows. It also has a user lookup and two raw-response updates that mark a bid or an
 * offer. The View declares typed callbacks for some of these results and a failure callback for
 * the record list.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MoreBidRecordParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldCarRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.RecordListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.BidRecordsBidNote;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.BidRecordsBidRecord;

import io.reactivex.Observable;

import java.util.List;

public interface RecordContract {
    interface Model extends IModel {
        Observable<HttpResponse<List<RecordListBean>>> getBidByOtherUser(int offset, int pageSize);
        Observable<HttpResponse<List<OldCarRecord>>> getMyBidRecord(int offset, int pageSize);
        /**
         * Both getMoreBidRecord variants take the same MoreBidRecordParamsBean but declare
         * different element types, RecordListBean.BinRecordBean here and OldCarRecord.RecordBean
         * in getMoreBidRecord2, so callers must pick the variant whose type their list holds.
         */
        Observable<HttpResponse<List<RecordListBean.BinRecordBean>>> getMoreBidRecord(MoreBidRecordParamsBean params);

        Observable<HttpResponse<List<OldCarRecord.RecordBean>>> getMoreBidRecord2(MoreBidRecordParamsBean params);

        Observable<HttpResponse<User>> getUserInfo(int userId);

        /**
         * 更新出价状态
         */
        Observable<HttpResponse> updateBinNewFlag(int binId);
        /**
         * 查询车商买车出价行情列表
         */
        Observable<HttpResponse<List<BidRecordsBidRecord>>> queryCarPurchaseOfferSummaryInfo(int page, int rows);

        /**
         * 查询车商买车出价行情-查看更多
         */
        Observable<HttpResponse<List<BidRecord>>> queryMoreCarPurchaseOfferRecord(int car_purchase_id, int page, int rows);

        /**
         * 查询车商买车我的出价记录列表
         */
        Observable<HttpResponse<List<BidRecordsBidNote>>> queryMyCarPurchaseOffer(int page, int rows);
        /**
         * 将车商买车出价标记为已联系
         */
        Observable<HttpResponse> setCarPurchaseOfferCalled(long offer_id);
    }

    interface View extends IView {
        /**
         * Takes the OldCarRecord list that getMyBidRecord returns, not the RecordListBean list
         * from getBidByOtherUser.
         */
        void getRecordListSuccess(List<OldCarRecord> data);
        void getMoreRecordListSuccess(List<RecordListBean.BinRecordBean> data);
        void getUserInfoSuccess(User data);
        void getRecordListFailed();
        void updateSuccess();
    }
}
