/*
 * Declares the points contract: one Model of RxJava requests for the user's points, point goods,
 * tasks, goods exchange and point history, plus a base View that four screen interfaces extend.
 * Because every screen interface extends View, each must also implement onNetworkError and
 * onSuccess with an int action code.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PointsDetail;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PointsGoods;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TaskIndexBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.UserPointsInfo;

import io.reactivex.Observable;

import java.util.List;

public interface CreditContract {
    interface Model extends IModel {
        Observable<HttpResponse<UserPointsInfo>> getMyCredit ();
        Observable<HttpResponse> receivePoints ();
        /**
         * Goods are requested by page number and page size, while the views' getPointsGoodsList
         * receives a start value instead of a page number.
         */
        Observable<HttpResponse<List<PointsGoods>>> pointsGoodsList (int pageNo, int pageSize);
        Observable<HttpResponse<TaskIndexBean>> pointsTaskList ();
        Observable<HttpResponse<PointsGoods>> getGoodsDetail (int goodsId);
        Observable<HttpResponse> exchangeGoods (int pointGoodsId, String note);
        /**
         * Point history and exchange records share the PointsDetail item type and the same paging
         * parameters, so both lists are parsed into the same shape.
         */
        Observable<HttpResponse<List<PointsDetail>>> pointsDetailList (int pageNo, int pageSize);
        Observable<HttpResponse<List<PointsDetail>>> pointsExchangeRecord (int pageNo, int pageSize);
    }
    interface View extends IView {
        public void onNetworkError (String err);
        public void onSuccess (int action);
    }

    /**
     * CreditRecord and CreditDetail declare identical members. Here endRefresh takes a hasMore
     * flag, whereas stopRefresh in other contracts takes isRefresh.
     */
    interface CreditRecord extends View {
        public Activity getActivity ();
        public void endRefresh (boolean hasMore);
        public void endLoadMore (boolean hasMore);
    }

    interface MyCredit extends View {
        public void getUserCredit (UserPointsInfo credit);
        /**
         * MyCredit's second argument is the offset of the next page.
         */
        public void getPointsGoodsList (List<PointsGoods> pointsGoods, int start);
        public void getTaskList (TaskIndexBean taskIndexBean);
    }
    /**
     * CreditList declares the same getPointsGoodsList signature as MyCredit and adds
     * getGoodsDetail for a single item.
     */
    interface CreditList extends View {
        public void getPointsGoodsList (List<PointsGoods> pointsGoods, int start);
        public void getGoodsDetail (PointsGoods pointsGoods);
    }

    interface CreditDetail extends View {
        public Activity getActivity ();
        public void endRefresh (boolean hasMore);
        public void endLoadMore (boolean hasMore);
    }
}
