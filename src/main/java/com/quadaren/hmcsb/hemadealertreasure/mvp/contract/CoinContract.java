/*
 * Declares the coin screens' contract. A base View exposes its Activity, usable balance, package
 * list, a success callback with an id and String-based error handling. Three sub-views build on
 * it: one adds nothing, one adds a detail list with a total, and one adds a current-position
 * query. The model returns Observables for the detail, package, balance and order queries.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HMBListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PointsDetail;

import io.reactivex.Observable;

import java.util.List;

public interface CoinContract {
    interface View extends IView {

        Activity getActivity();

        /**
         * Receives the balance as a String rather than a number.
         */
        void getUserUsableHMB(String hmbNum);

        void queryHMBListSuccess(List<HMBListBean> list);

        void onSuccess(int id);

        /**
         * Redeclares the IView method, so every sub-interface below inherits this String-message
         * form.
         */
        @Override
        void handleException(String message);
    }

    interface MyCoinView extends View {

    }

    interface CoinDetail extends View {
        /**
         * Delivers one batch of entries together with the overall totalResult count.
         */
        void getCoinDetailList(List<PointsDetail> pointsDetailList, int totalResult);
    }

    interface CoinDetailView extends View {
        int getCurPosition();
    }

    interface Model extends IModel {
        Observable<HttpResponse<List<HMBListBean>>> searchHMBDetail(int page, int pageSize);

        Observable<HttpResponse<List<HMBListBean>>> queryHMBPackage();

        /**
         * Uses an untyped HttpResponse, so the balance has to be taken from the raw envelope.
         */
        Observable<HttpResponse> getUserUsableHMB();

        Observable<HttpResponse<List<HMBListBean>>> queryHMBBuyOrder(int page, int pageSize);
    }
}
