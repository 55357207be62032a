/*
 * Fetches a page of points-detail records from the model on an io thread, then on the main thread
 * merges them into the injected dataList that feeds the injected adapter, and reports paging state
 * plus success or failure to the view. Refresh calls (loadMore false) empty the list before
 * adding; load-more calls append, so the list holds every page since the last refresh.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PointsDetail;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CreditDetailListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CreditDetailPresenter extends BasePresenter<CreditContract.Model, CreditContract.CreditDetail> {

    @Inject RxErrorHandler rxErrorHandler;
    @Inject CreditDetailListAdapter mAdapter;
    @Inject ArrayList<Object> dataList;

    @Inject
    public CreditDetailPresenter(CreditContract.Model model, CreditContract.CreditDetail creditDetail){
        super(model, creditDetail);
    }

    /**
     * start and size go to the model as-is; only loadMore changes how the result is merged.
     */
    public void getCreditDetailList(int start, int size, boolean loadMore){

        mModel.pointsDetailList(start, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<PointsDetail>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<PointsDetail>> listHttpResponse) {
                        if(listHttpResponse.isFlag()){
                            List<PointsDetail> pointsDetails = listHttpResponse.getData();
                            // A null data list is treated as zero records, so the checks below
                            // need no separate null branch.
                            int memoSize = pointsDetails == null ? 0 : pointsDetails.size();

                            // More records are assumed only when exactly 10 came back: 10 yields
                            // true; 4 or 0 yields false, whatever size was requested.
                            boolean hasMore = memoSize == 10;

                            if(loadMore){
                                mRootView.endLoadMore(hasMore);
                            } else {
                                mRootView.endRefresh(hasMore);
                                dataList.clear();
                            }

                            if(memoSize > 0){
                                dataList.addAll(pointsDetails);
                            }

                            // Once dataList holds the new records, the adapter is told to redraw
                            // before the view hears of success.
                            mAdapter.notifyDataSetChanged();
                            mRootView.loadDataSuccess();
                        }else {
                            mRootView.loadDataFailed(listHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // super.onError gives the exception to the error handler passed in at
                        // subscription; the view then sees a failure with an empty message.
                        mRootView.loadDataFailed("");
                    }
                });
    }
}
