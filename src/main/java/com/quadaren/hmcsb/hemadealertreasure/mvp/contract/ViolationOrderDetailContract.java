/*
 * Declares the contract for the violation order screen: a Model whose calls return RxJava
 * Observables of HttpResponse, and a View that receives the list, paging state and failures.
 * violationQuery looks up a ViolationListBean by plate, frame and engine number, with an overload
 * that adds start and size paging. getViolationDetail yields a List<ViolationInfo>, the element
 * type View.onSuccess accepts.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationListBean;

import io.reactivex.Observable;

import java.util.List;

public interface ViolationOrderDetailContract {
    interface Model  extends IModel {


        Observable<HttpResponse<ViolationListBean>> violationQuery(String licensePlate , String carFrame, String engineNumber);


        Observable<HttpResponse<ViolationListBean>> violationQuery(String licensePlate , String carFrame, String engineNumber,int start,int size);

        /*获取违章订单详情*/
        Observable<HttpResponse<List<ViolationInfo>>> getViolationDetail(int orderId);

    }

    interface View extends IView {
        Activity getActivity();

        void onSuccess(List<ViolationInfo> data);

        /**
         * Typed to HttpResponse<ViolationListBean>, so a failed getViolationDetail response cannot
         * be passed here without conversion.
         */
        void handleException(HttpResponse<ViolationListBean> response);

        void stopRefresh(boolean hasMore);

        void endLoadMore(boolean hasMore);

        void showBlankPage(boolean show);

        void getViolationListFailed();

        void startLoadMore();

        void startRefresh();
    }
}
