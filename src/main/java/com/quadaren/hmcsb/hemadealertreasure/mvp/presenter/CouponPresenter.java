/*
 * Loads a page of the user's coupons from the model on an io thread, then on the main thread
 * merges the result into the injected list that backs the injected adapter and reports paging
 * state and success or failure to the view. A call with loadMore false replaces the list; loadMore
 * true appends to it, so mInfos accumulates pages between calls.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Coupon;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CouponAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CouponPresenter extends BasePresenter<UserContract.Model, UserContract.CouponPage> {
    @Inject RxErrorHandler rxErrorHandler;
    @Inject List<Object> mInfos;
    @Inject CouponAdapter mCouponAdapter;

    @Inject
    public CouponPresenter(UserContract.Model model, UserContract.CouponPage couponPage){
        super(model, couponPage);
    }

    /**
     * status, application, start and size go unchanged to the model; only loadMore decides whether
     * the result extends or replaces mInfos.
     */
    public void queryUserCoupon(int status, int application, int start, int size, boolean loadMore){

        mModel.queryUserCoupon(status, application, start, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<Coupon>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<Coupon>> listHttpResponse) {
                        if(listHttpResponse.isFlag()){
                            List<Coupon> coupons = listHttpResponse.getData();
                            // This local size counts what came back and hides the size parameter;
                            // a null data list counts as zero items.
                            int size = coupons == null ? 0 : coupons.size();
                            // Another page is assumed only when exactly 10 items arrive: 10 gives
                            // true, 7 or 0 gives false.
                            boolean hasMore = size == 10;

                            if(loadMore){
                                mRootView.endLoadMore(hasMore);
                            } else {
                                mRootView.stopRefresh(hasMore);
                                // Clearing only on refresh, and before the addAll below, makes a
                                // refresh replace the list while load-more appends to it.
                                mInfos.clear();
                            }

                            if(size > 0){
                                mInfos.addAll(coupons);
                            }

                            mRootView.loadDataSuccess();
                            mCouponAdapter.notifyDataSetChanged();
                        }else {
                            mRootView.loadDataFailed(listHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the error handler passed in at subscription has received the
                        // exception, the view gets the failure with an empty message.
                        mRootView.loadDataFailed("");
                    }
                });
    }
}
