/*
 * Presents the violation-order list and checks the user's login state. Model calls run on the IO
 * scheduler and results arrive on the Android main thread. getViolationOrderList fills the
 * injected mList in place and tells the injected adapter to redraw: a refresh clears the list
 * first and a load-more appends to it. isTokenValid asks the model for the current user and sends
 * the answer to the view's login or logout handler. Each subscription is handed to addDispose from
 * BasePresenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.IllegalHandlerOrderContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.IllegalOrderInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.IllegalHandlerOrderAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class IllegalHandlerOrderPresenter extends BasePresenter<IllegalHandlerOrderContract.Model, IllegalHandlerOrderContract.View> {

    @Inject
    List<IllegalOrderInfo> mList;

    @Inject
    IllegalHandlerOrderAdapter mAdapter;

    /**
     * Last requested page that came back with at least one item; it starts at 1 and changes only
     * on a successful, non-empty response.
     */
    public int mPage = 1;

    @Inject
    public IllegalHandlerOrderPresenter(IllegalHandlerOrderContract.Model model, IllegalHandlerOrderContract.View rootView) {
        super(model, rootView);
    }


    /**
     * page is the page being requested, and isLoadMore chooses between appending (true) and
     * replacing (false) the list. For example, a refresh with page 1 clears mList, adds the items
     * and sets mPage to 1, and a later load-more with page 2 that returns an empty list appends
     * nothing and leaves mPage at 1.
     */
    public void getViolationOrderList(String plateNo, final int page, int status, final boolean isLoadMore) {
        addDispose(mModel.violationOrderList(plateNo, page, status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HttpResponse<List<IllegalOrderInfo>>>() {

            @Override
            public void accept(HttpResponse<List<IllegalOrderInfo>> value) throws Exception {
                // When the flag is false, the list and the adapter are left as they were and only
                // the loading indicator is ended below.
                if (value.isFlag()) {
                    if (isLoadMore) {
                        mRootView.endLoadMore();
                    } else {
                        mRootView.stopRefresh();
                        mList.clear();
                    }

                    List<IllegalOrderInfo> result = value.getData();
                    // A page with no data does not count as loaded, so mPage keeps its previous
                    // value.
                    if (result != null && result.size() > 0) {
                        mPage = page;
                    }

                    if (result != null) {
                        for (IllegalOrderInfo info : result) {
                            mList.add(info);
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                    // The blank page shows whenever the list is empty after the merge, such as
                    // after a refresh that returned no items.
                    mRootView.showBlankPage(mList.isEmpty());
                }
                if (isLoadMore) {
                    mRootView.endLoadMore();
                } else {
                    mRootView.stopRefresh();
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On any error the list keeps its previous content, and only the refresh or
                // load-more indicator is ended.
                if (isLoadMore) {
                    mRootView.endLoadMore();
                } else {
                    mRootView.stopRefresh();
                }
            }
        }));
    }


    /**
     * A true flag from the current-user request means the stored login is still accepted and the
     * view carries on, while a false flag sends the view to logout.
     */
    public void isTokenValid() {
        addDispose(mModel.currentUserDetail().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<User>>() {
                    @Override
                    public void accept(HttpResponse<User> response) throws Exception {
                        if (response.isFlag()) {
                            LogUtils.debugInfo(TAG, "用户信息有效");
                            // 登陆成功
                            mRootView.handleLoginResult();
                        } else {
                            LogUtils.debugInfo(TAG, "用户信息失效");
                            // 退出登录
                            mRootView.handLoginOut();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        System.out.println("onError:" + t.toString());
                        // Only an HTTP 401 response forces a logout; any other failure, including
                        // errors that are not HttpException, is printed and has no further effect.
                        if (t instanceof HttpException) {
                            HttpException ex = (HttpException) t;
                            if (ex.response().code() == 401) {
                                // 退出登录
                                mRootView.handLoginOut();
                                return;
                            }
                        }
                    }
                }));
    }


}
