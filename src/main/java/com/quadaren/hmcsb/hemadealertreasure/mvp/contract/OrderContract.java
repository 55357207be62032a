/*
 * Declares the order screen's two sides: a Model whose six requests each return an RxJava
 * Observable of the server's HttpResponse, and a View that receives their results. The list and
 * detail queries carry typed payloads that fit getOrderListSuccess and getOrderDetailSuccess,
 * while the four order actions return a raw HttpResponse with no declared body.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CancelOrderParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OrderDetailBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OrderDetailParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OrderListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.UserCarOrderParamsBean;

import io.reactivex.Observable;

import java.util.List;

public interface OrderContract {
    interface Model extends IModel {
        Observable<HttpResponse<List<OrderListBean>>> queryUserCarOrder(UserCarOrderParamsBean data);
        Observable<HttpResponse<OrderDetailBean>> getCarOrderDetail(OrderDetailParamsBean data);
        /**
         * Cancelling and agreeing to a refund share CancelOrderParamsBean, and finishing an order
         * reuses the detail query's OrderDetailParamsBean, so a field change in either bean
         * reaches both requests.
         */
        Observable<HttpResponse> cancelOrder(CancelOrderParamsBean params);
        Observable<HttpResponse> sendAuthCode(int id);
        Observable<HttpResponse> agreeRefund(CancelOrderParamsBean params);
        Observable<HttpResponse> finishCarOrderByBuyer(OrderDetailParamsBean params);
    }

    interface View extends IView {
        void getOrderListSuccess(List<OrderListBean> data);
        void getOrderDetailSuccess(OrderDetailBean data);
        void operateSuccess();
        void operateFailed();
        Activity getActivity();

        void getOrderListFailed();
    }
}
