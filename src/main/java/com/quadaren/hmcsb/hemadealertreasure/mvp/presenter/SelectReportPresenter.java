/*
 * Loads pages of car report entries into a list that is shared with SelectReportAdapter, and tells
 * the view how each load ended. queryCarReportList asks the model for one page on an IO thread and
 * handles the reply on the main thread. On a refresh it first empties the shared list; on a
 * load-more it appends to it. Either way it reports whether another page may exist, then redraws
 * the adapter. Each subscription is registered through addDispose.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Query4S;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectReportAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SelectReportPresenter extends BasePresenter<CarContract.Model, CarContract.SelectReport> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    SelectReportAdapter mAdapter;
    @Inject
    List<Object> lists;

    @Inject
    public SelectReportPresenter(CarContract.Model model, CarContract.SelectReport rootView) {
        super(model, rootView);
    }

    /**
     * isLoadMore chooses between appending a page and replacing the list. pageNum, pageSize, the
     * two filter arrays and searchKey go to the model unchanged.
     */
    public void queryCarReportList(int pageNum, int pageSize, boolean isLoadMore, int[] queryTypeList, int[] statusList, String searchKey) {
        mModel.queryCarReportList(pageNum, pageSize, queryTypeList, statusList, searchKey).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<Query4S>>>(rxErrorHandler) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<Query4S>> resultData) {
                        if (resultData.isFlag()) {
                            List<Query4S> list = resultData.getData();
                            int size = list == null ? 0 : list.size();
                            // Another page is assumed only when exactly 10 items arrived, whatever
                            // pageSize is. For example, 10 items gives true, while 7 or 0 gives
                            // false. A null data list counts as 0.
                            boolean loadMore = size == 10;
                            if (isLoadMore) {
                                mRootView.endLoadMore(loadMore);
                            } else {
                                mRootView.stopRefresh(loadMore);
                                // The list is cleared only on refresh, and before addAll, so a
                                // refresh that returns an empty page leaves the list empty.
                                lists.clear();
                            }
                            if (size > 0) {
                                lists.addAll(list);
                            }
                            mRootView.loadDataSuccess();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.loadDataFailed(resultData.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error handler runs first. The view then gets a failure callback with
                        // an empty message, and the list is left as it was.
                        mRootView.loadDataFailed("");
                    }
                });
    }
}
