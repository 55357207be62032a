/*
 * Loads pages of points exchange records into an injected list and refreshes the injected adapter
 * after each page. getExchangeList subscribes on the io scheduler and handles results on the main
 * thread, and errors first pass through the injected RxErrorHandler via ErrorHandleSubscriber. A
 * refresh clears the list, while a load-more appends to it. The page length tells the view whether
 * more pages may follow.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PointsDetail;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CreditDetailListAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CreditRecordPresenter extends BasePresenter<CreditContract.Model,CreditContract.CreditRecord> {

    /**
     * Set after the constructor returns, so all three fields are still null inside the
     * constructor.
     */
    @Inject
    ArrayList<Object> dataList;
    @Inject
    CreditDetailListAdapter mAdapter;
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public CreditRecordPresenter(CreditContract.Model model, CreditContract.CreditRecord rootView) {
        super(model, rootView);

    }


    /**
     * isLoadMore picks between appending and replacing; start goes straight to the model and is
     * not used otherwise.
     */
    public void getExchangeList(int start, final int pageSize, final boolean isLoadMore) {
        Observable<HttpResponse<List<PointsDetail>>> observable = mModel.pointsExchangeRecord(start, pageSize);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<PointsDetail>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes to addDispose as soon as it starts, before any
                        // result arrives.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<PointsDetail>> listHttpResponse) {
                        if (listHttpResponse.isFlag()) {
                            List<PointsDetail> dataBeans = listHttpResponse.getData();
                            // Null data counts as zero items. With pageSize 20, a page of 20 gives
                            // hasMore true, and a page of 7 or null gives false.
                            int length = dataBeans == null ? 0 : dataBeans.size();
                            // More pages are assumed only when a full page of pageSize items
                            // arrives.
                            boolean hasMore = length==pageSize;
                            if (isLoadMore) {
                                mRootView.endLoadMore(hasMore);
                            } else {
                                mRootView.endRefresh(hasMore);
                                // The list is cleared only after the flag check passes, so a
                                // failed refresh leaves the old rows in place.
                                dataList.clear();
                            }
                            if (length > 0) {
                                dataList.addAll(dataBeans);
                            }
                            mRootView.loadDataSuccess();
                            // The adapter is told to redraw only after dataList has been changed
                            // and the view told of success.
                            mAdapter.notifyDataSetChanged();

                        }else{
                            mRootView.loadDataFailed(listHttpResponse.getMsg());

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber hands the throwable to rxErrorHandler; after that,
                        // the view is told of the failure with an empty message.
                        super.onError(t);
                        mRootView.loadDataFailed("");

                    }

                });

    }


}
