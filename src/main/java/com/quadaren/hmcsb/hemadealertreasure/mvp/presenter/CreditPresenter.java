/*
 * Loads the credit screen's data: the user's points info, the points task list, a points claim and
 * pages of points goods. Each one is an Rx call from the model that runs on the io scheduler and
 * delivers its result on the Android main thread, and each subscription is handed to addDispose.
 * When a response's flag is set, its payload goes to a matching view callback. When the flag is
 * cleared, the response message goes to loadDataFailed, except for the claim, which sends a fixed
 * message to onNetworkError, and the goods list, which uses showMessage. Every thrown error calls
 * loadDataFailed with an empty string and then handleException2.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PointsGoods;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TaskIndexBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.UserPointsInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class CreditPresenter extends BasePresenter<CreditContract.Model, CreditContract.MyCredit> {
    /**
     * Code that onSuccess receives after a points claim succeeds, so the view can tell that result
     * apart from others; 0x65 is 101.
     */
    public static final int CREDIT_RECEIVE = 0x65;

    @Inject
    public CreditPresenter(CreditContract.Model model, CreditContract.MyCredit rootView) {
        super(model, rootView);

    }


    /**
     * Passes getData() to the view without a null check, so the view gets whatever the response
     * carries.
     */
    public void getMyCredit() {
        addDispose(mModel.getMyCredit().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<UserPointsInfo>>() {
                    @Override
                    public void accept(HttpResponse<UserPointsInfo> response) throws Exception {

                        if (response.isFlag()) {
                            UserPointsInfo pointsInfo = response.getData();
                            mRootView.getUserCredit(pointsInfo);
                        } else {
                            mRootView.loadDataFailed(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // The empty string marks a failure with no server text; the view is told
                        // before handleException2 runs.
                        mRootView.loadDataFailed("");
                        handleException2(throwable);
                    }
                }));

    }

    /**
     * Same flow as getMyCredit, but the payload goes to the view's getTaskList.
     */
    public void getTaskList() {
        addDispose(mModel.pointsTaskList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<TaskIndexBean>>() {
                    @Override
                    public void accept(HttpResponse<TaskIndexBean> response) throws Exception {

                        if (response.isFlag()) {
                            TaskIndexBean taskIndexBean = response.getData();
                            mRootView.getTaskList(taskIndexBean);
                        } else {
                            mRootView.loadDataFailed(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        mRootView.loadDataFailed("");
                        handleException2(throwable);
                    }
                }));

    }

    /**
     * Reads only the response flag and never its body; success reports CREDIT_RECEIVE through
     * onSuccess.
     */
    public void receivePoints() {
        addDispose(mModel.receivePoints().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {

                        if (response.isFlag()) {
                            mRootView.onSuccess(CREDIT_RECEIVE);
                        } else {
                            // A rejected claim goes to onNetworkError with a fixed message, while
                            // a thrown error below goes to loadDataFailed instead.
                            mRootView.onNetworkError("领取失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        mRootView.loadDataFailed("");
                        handleException2(throwable);

                    }

                }));

    }

    /**
     * Fetches one page of points goods beginning at start. The second argument to
     * getPointsGoodsList is the next start offset: with start 0 and pageSize 10, a non-empty page
     * yields 10, and a null or empty page yields 0.
     */
    public void getExchangeInfo(int start, int pageSize) {
        addDispose(
                mModel.pointsGoodsList(start, pageSize).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<HttpResponse<List<PointsGoods>>>() {
                            @Override
                            public void accept(HttpResponse<List<PointsGoods>> response) throws Exception {
                                if (response.isFlag()) {
                                    List<PointsGoods> pointsGoodsList = response.getData();
                                    // Null and empty lists are both passed on unchanged with
                                    // offset 0, so the view may receive a null list.
                                    if (pointsGoodsList == null || pointsGoodsList.size() < 1) {
                                        mRootView.getPointsGoodsList(pointsGoodsList, 0);
                                    } else {
                                        // The offset advances by the requested pageSize, not by
                                        // the item count: start 20, pageSize 10 and only 3 items
                                        // still gives 30.
                                        int position = start + pageSize;
                                        mRootView.getPointsGoodsList(pointsGoodsList, position);
                                    }

                                } else {
                                    // A cleared flag only shows the message here; unlike the other
                                    // requests, loadDataFailed is not called.
                                    showMessage(response.getMsg());
                                }

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                                mRootView.loadDataFailed("");
                                handleException2(throwable);

                            }

                        }));

    }



}
