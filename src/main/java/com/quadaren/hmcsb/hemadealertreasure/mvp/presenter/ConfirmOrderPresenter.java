/*
 * Drives an order confirmation screen through three model calls: pre-payment for an order,
 * creating a new-car order and loading car details. Each call runs on the io scheduler, handles
 * its response on the main thread and hands its Disposable to addDispose. An accepted response
 * goes to a different view method for each call. A refusal shows the server message except in
 * getNewCarDetail, and any error is only printed to standard output.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.ConfirmOrderContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PayInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderContract.Model, ConfirmOrderContract.View> {

    @Inject
    public ConfirmOrderPresenter(ConfirmOrderContract.Model model, ConfirmOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 立即付款
     */
    public void prePayMoney(int orderId) {

        // orderId goes unchanged to the model's prePay.
        addDispose(mModel.prePay(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<PayInfo>>() {
                    @Override
                    public void accept(HttpResponse<PayInfo> response) throws Exception {

                        if (response == null)
                            return;
                        if (response.isFlag()) {
                            PayInfo data = response.getData();
                            // The view gets a new map with the PayInfo under the key "payInfo" and
                            // must read it back by that exact key; a null PayInfo is stored as it
                            // is.
                            Map<String, Object> map = new HashMap<>();
                            map.put("payInfo", data);
                            mRootView.updateUI(map);
                        } else {
                            showMessage(response.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The view gets no call on errors, only this printed line.
                        System.out.println("onError:" + throwable.toString());
                    }
                }));
    }

    /**
     * Creates an order for the car number, member transfer id and price; on success the view receives the
     * Integer from the response.
     */
    public void createNewCarOrder(String carNo, int memberTransferId, double cardPrice) {

        addDispose(mModel.createNewCarOrder(carNo, memberTransferId, cardPrice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<Integer>>() {
                    @Override
                    public void accept(HttpResponse<Integer> response) throws Exception {
                        if (response == null) return;
                        if (response.isFlag()) {
                            Integer data = response.getData();
                            // data is passed on without a null check.
                            mRootView.handleResult(data);
                        } else {
                            showMessage(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                    }
                }));
    }

    /**
     * carId goes to the model, and only an accepted response reaches the view.
     */
    public void getNewCarDetail(int carId) {
        addDispose(mModel.getNewCarDetail(carId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<Car>>() {
                    @Override
                    public void accept(HttpResponse<Car> response) throws Exception {

                        if (response == null) return;
                        // A refused response produces neither a message nor a view call.
                        if (response.isFlag()) {
                            Car car = response.getData();
                            mRootView.handleCarInfo(car);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                    }
                }));
    }
}
