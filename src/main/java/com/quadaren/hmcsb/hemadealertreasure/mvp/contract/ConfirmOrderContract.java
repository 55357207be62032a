/*
 * Declares the order-confirmation contract. The Model fetches a new car's detail, creates an order
 * for it and requests payment info for an order number, while the View receives the car, the new
 * order id and a map of values for the screen.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PayInfo;

import io.reactivex.Observable;

import java.util.Map;

public interface ConfirmOrderContract {
    interface View extends IView {
        public void handleCarInfo (Car car);
        public void handleResult (Integer orderid);
        public void updateUI (Map<String, Object> map);
    }

    interface Model extends IModel {
        Observable<HttpResponse<Car>> getNewCarDetail (int memberTransferId);
        /**
         * The order id comes back as a boxed Integer, so handing a null to prePay's int parameter
         * would throw NullPointerException on unboxing.
         */
        Observable<HttpResponse<Integer>> createNewCarOrder (String dealerIds, int memberTransferId, double reduceFixedMoney);
        Observable<HttpResponse<PayInfo>> prePay (int orderNo);
    }
}
