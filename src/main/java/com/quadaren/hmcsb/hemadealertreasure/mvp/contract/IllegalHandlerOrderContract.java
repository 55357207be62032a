/*
 * Declares the traffic-violation order contract. The Model lists violation orders by plate number,
 * page number and status and fetches the current user. The View handles refresh, load-more, a
 * blank page, logout and the login result.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.IllegalOrderInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

//违章处理
public interface IllegalHandlerOrderContract {
    interface Model extends IModel{
        /**
         * Paging is by page number, and plateNo and status narrow the list.
         */
        Observable<HttpResponse<List<IllegalOrderInfo>>> violationOrderList(String plateNo, int pageNum, int status);

        Observable<HttpResponse<User>> currentUserDetail();
    }
    interface View extends IView{
        Activity getActivity();
        /**
         * These refresh and load-more callbacks take no arguments, unlike other contracts where
         * endLoadMore reports hasMore.
         */
        void endLoadMore ();
        void startLoadMore();
        void startRefresh ();
        void stopRefresh ();
        void showBlankPage(boolean visible);
        void handLoginOut ();
        void handleLoginResult ();
    }
}
