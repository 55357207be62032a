/*
 * Runs violation lookups for QueryViolationContract.View: querying violations, loading the
 * province list and creating a violation order. Each model stream is subscribed on io, observed on
 * the main thread and handed to addDispose. Every callback first checks mRootView for null and
 * drops the result when the view is gone, but handleException2 still runs on errors either way.
 * Only queryViolation gives the view an explicit failure callback; the other two methods report
 * server failures through showMessage or not at all.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.QueryViolationContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.QueryViolationParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationOrderBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationOrderParamsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * The scope annotation lets Dagger reuse one presenter within a component of that scope.
 */
@ActivityScope
public class QueryViolationPresenter extends BasePresenter<QueryViolationContract.Model, QueryViolationContract.View> {

    @Inject
    public QueryViolationPresenter(QueryViolationContract.Model model, QueryViolationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends the query parameters to the model; the view hears either getViolationListSuccess with
     * the list or getViolationListFailed, which covers both server and transport failure.
     */
    public void queryViolation(QueryViolationParamsBean paramsBean) {
        addDispose(mModel.queryViolation(paramsBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<ViolationListBean>>() {
                    @Override
                    public void accept(HttpResponse<ViolationListBean> response) throws Exception {
                        if (mRootView != null) {
                            if (response.isFlag()) {
                                mRootView.getViolationListSuccess(response.getData());
                            } else {
                                showMessage(response.getMsg());
                                mRootView.getViolationListFailed();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView != null) {
                            // Only the throwable's message is logged, not its stack trace, and
                            // only while a view is attached.
                            LogUtils.debugInfo(throwable.getMessage());
                            mRootView.getViolationListFailed();
                        }
                        handleException2(throwable);
                    }
                }));
    }

    /**
     * Loads the province names; a response whose isFlag is false is ignored with no message and no
     * callback.
     */
    public void getProvince() {
        addDispose(mModel.getProvince().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<String>>>() {
                    @Override
                    public void accept(HttpResponse<List<String>> response) throws Exception {
                        if (mRootView != null) {
                            if (response.isFlag()) {
                                mRootView.getProvinceListSuccess(response.getData());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView != null) {
                            LogUtils.debugInfo(throwable.getMessage());
                        }
                        handleException2(throwable);
                    }
                }));
    }

    /**
     * Creates a violation order; the view receives the whole HttpResponse, not just its data, so
     * the wrapper fields reach it too.
     */
    public void createViolationOrder(ViolationOrderParamsBean paramsBean) {
        addDispose(mModel.createViolationOrder(paramsBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<ViolationOrderBean>>() {
                    @Override
                    public void accept(HttpResponse<ViolationOrderBean> response) throws Exception {
                        if (mRootView != null) {
                            if (response.isFlag()) {
                                mRootView.createOrderSuccess(response);
                            } else {
                                // A server failure only shows the message; this method gives the
                                // view no failure callback.
                                showMessage(response.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors when creating an order are logged and then passed to
                        // handleException2, as in the other two methods.
                        if (mRootView != null) {
                            LogUtils.debugInfo(throwable.getMessage());
                        }
                        handleException2(throwable);
                    }
                }));
    }
}
