/*
 * Drives the car order screens. Each public method asks the injected OrderContract.Model for one
 * order request, runs it on the RxJava IO scheduler and delivers the reply on the Android main
 * thread to the view. The two queries pass the response data straight to the view. The finish,
 * cancel and refund actions instead read the response flag, toast either a fixed success text or
 * the server message, and call operateSuccess only on a true flag. This class keeps no fields of
 * its own, so the methods can be called in any order, and every callback first checks that
 * mRootView is non-null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import android.content.Context;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ToastUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.OrderContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CancelOrderParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OrderDetailBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OrderDetailParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OrderListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.UserCarOrderParamsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class OrderPresenter extends BasePresenter<OrderContract.Model,OrderContract.View> {
    /**
     * Dagger builds the presenter through this constructor via OrderPresenter_Factory; the base
     * class exposes the two arguments as mModel and mRootView.
     */
    @Inject
    public OrderPresenter(OrderContract.Model model, OrderContract.View rootView){
        super(model, rootView);
    }

    /**
     * Loads the order list for the given parameters. On success getData is passed to
     * getOrderListSuccess unchecked, so the view must accept a null list. On any throwable its
     * message is logged and getOrderListFailed is called.
     */
    public void queryUserCarOrder(UserCarOrderParamsBean params) {
        // The request runs on the IO scheduler and the callbacks run on the main thread, because
        // they touch the view. The resulting Disposable is handed to addDispose, as in every
        // method here.
        addDispose(mModel.queryUserCarOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<OrderListBean>>>() {
                    @Override
                    public void accept(HttpResponse<List<OrderListBean>> listHttpResponse) throws Exception {
                        // A null mRootView drops the result silently instead of calling into a
                        // missing view.
                        if (mRootView != null)
                            mRootView.getOrderListSuccess(listHttpResponse.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView != null){
                            LogUtils.debugInfo(throwable.getMessage());
                            mRootView.getOrderListFailed();
                        }

                    }
                }));
    }

    /**
     * Fetches one order's detail and passes getData to getOrderDetailSuccess. Unlike the list
     * query, an error is only logged with a "tag msg:" prefix and the view receives no failure
     * callback.
     */
    public void getCarOrderDetail(OrderDetailParamsBean params) {
        addDispose(mModel.getCarOrderDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<OrderDetailBean>>() {
                    @Override
                    public void accept(HttpResponse<OrderDetailBean> response) throws Exception {
                        if (mRootView != null)
                            mRootView.getOrderDetailSuccess(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView != null)
                            LogUtils.debugInfo("tag msg:" + throwable.getMessage());
                    }
                }));
    }
    /**
     * 确认完成取车
     * @param params
     */
    public void finishCarOrderByBuyer(OrderDetailParamsBean params) {
        // A completed HTTP call is not enough here: the server flag decides between the success
        // path and showing the server's message.
        addDispose(mModel.finishCarOrderByBuyer(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        if (mRootView != null){
                            // isFlag is the server's own success marker. True toasts the fixed
                            // success text and calls operateSuccess; false toasts getMsg and calls
                            // nothing else on the view.
                            if (response.isFlag()){
                                // The cast requires the view implementation to be a Context, such
                                // as an Activity; any other view type throws ClassCastException
                                // here.
                                ToastUtils.showShort((Context) mRootView,"操作成功！");
                                mRootView.operateSuccess();
                            }else{
                                ToastUtils.showShort((Context) mRootView,response.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from this action are only logged, so operateFailed is not called,
                        // unlike cancelOrder and agreeRefund.
                        if (mRootView != null)
                            LogUtils.debugInfo(throwable.getMessage());
                    }
                }));
    }

    /**
     * 取消预定
     */
    public void cancelOrder(CancelOrderParamsBean params) {
        // Uses the same flag handling as the pickup confirmation, but a throwable also calls
        // operateFailed after logging.
        addDispose(mModel.cancelOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        if (mRootView != null){
                            if (response.isFlag()){
                                ToastUtils.showShort((Context) mRootView,"操作成功！");
                                mRootView.operateSuccess();
                            }else{
                                ToastUtils.showShort((Context) mRootView,response.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView != null){
                            LogUtils.debugInfo(throwable.getMessage());
                            // operateFailed is reached only from a thrown error; a reply with a
                            // false flag only shows its message.
                            mRootView.operateFailed();
                        }
                    }
                }));
    }

    /**
     * Approves a refund for the order described by a CancelOrderParamsBean. Handling matches
     * cancelOrder step for step: the flag picks the toast and whether operateSuccess runs, and a
     * throwable logs and calls operateFailed.
     */
    public void agreeRefund(CancelOrderParamsBean params) {
        addDispose(mModel.agreeRefund(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        if (mRootView != null){
                            if (response.isFlag()){
                                ToastUtils.showShort((Context) mRootView,"操作成功！");
                                mRootView.operateSuccess();
                            }else{
                                ToastUtils.showShort((Context) mRootView,response.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView != null){
                            LogUtils.debugInfo(throwable.getMessage());
                            mRootView.operateFailed();
                        }
                    }
                }));
    }
}
