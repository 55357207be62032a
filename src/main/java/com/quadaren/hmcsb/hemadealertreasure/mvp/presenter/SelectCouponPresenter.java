/*
 * Fetches one page of the user's usable coupons on an IO thread and merges it into the shared
 * mUserCoupons list on the main thread. A refresh clears the list first, while a load-more appends
 * to it. After the merge a Boolean marker row is appended: false when the list is empty, true when
 * no further page is expected. The adapter and view are then told to update. Errors only end the
 * refresh or load-more.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Coupon;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CouponResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCouponAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SelectCouponPresenter extends BasePresenter<UserContract.Model, UserContract.SelectCoupon> {

    /**
     * Coupon rows plus at most one Boolean marker added per response: false means no data, true
     * means the end of the list.
     */
    @Inject
    List<Object> mUserCoupons;
    /**
     * Notified after every successful page merge.
     */
    @Inject
    SelectCouponAdapter mBehalfCouponAdapter;


    @Inject
    public SelectCouponPresenter(UserContract.Model model, UserContract.SelectCoupon view) {
        super(model, view);
    }

    /**
     * The coupon passed in is the earlier choice, used only to mark the matching entry in the new
     * page; it may be null.
     */
    public void queryUserUsableCoupon(final int pageNum, int pageSize, int useType, final Coupon coupon,final boolean isLoadMore) {
        addDispose(mModel.queryUserUsableCoupon(pageNum, pageSize, useType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<CouponResponse>>() {
                    @Override
                    public void accept(HttpResponse<CouponResponse> httpResponse) throws Exception {
                        if (httpResponse.isFlag()) {
                            // A null list counts as zero coupons and still runs the marker logic
                            // below.
                            List<Coupon> coupons = httpResponse.getData().getList();
                            int count = coupons == null ? 0 : coupons.size();
                            // Another page is expected only when exactly 10 coupons arrive,
                            // whatever pageSize is. For example, 10 returned keeps load-more on,
                            // while 7 ends it and appends the end marker.
                            boolean canLoadMore = count == 10;
                            if (isLoadMore) {
                                mRootView.endLoadMore(canLoadMore);
                            } else {
                                mRootView.stopRefresh(canLoadMore);
                                // The list is cleared only on refresh, and after the view call, so
                                // the adapter is not notified of the empty list until later.
                                mUserCoupons.clear();
                            }
                            if (count > 0) {
                                if (coupon != null) {
                                    for (Coupon temp : coupons) {
                                        // Every coupon with a matching id is flagged, not just the
                                        // first one.
                                        if (temp.getId() == coupon.getId()) {
                                            temp.setSelect(true);
                                        }
                                    }
                                }
                                mUserCoupons.addAll(coupons);
                            }

                            // Example: a refresh returning 0 coupons leaves the list empty, so
                            // only the false marker is added. A load-more returning 0 coupons to a
                            // list of 10 sets canLoadMore to false, so true is appended.
                            if (mUserCoupons.size() == 0) {
                                mUserCoupons.add(false);//无数据标志
                            }else if (!canLoadMore){
                                mUserCoupons.add(true);//尾部数据标志
                            }
                            mBehalfCouponAdapter.notifyDataSetChanged();
                            // Called after the adapter update, so the view reads the merged list.
                            mRootView.updateSelectPosition();
                        } else {
                            // Neither refresh nor load-more is ended here.
                            mRootView.handleException(httpResponse);
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        // Passing true keeps further refresh or load-more attempts possible after
                        // an error.
                        if (isLoadMore) {
                            mRootView.endLoadMore(true);
                        } else {
                            mRootView.stopRefresh(true);
                        }
                    }
                }));
    }


}
