/*
 * Loads the user's forwarded-share records into a list shared with ShareListAdapter. It also
 * refreshes a summary count held at position 0 of that same list. serachForwardByUserId only
 * appends; nothing in this class clears mInfos. countUserForward replaces the first element in
 * place and redraws just that row. Both methods run the model call on an IO thread, handle the
 * reply on the main thread, and register their subscriptions with addDispose.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShareCount;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShareInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ShareListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ShareListPresenter extends BasePresenter<UserContract.Model, UserContract.ShareList> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    ShareListAdapter mAdapter;
    @Inject
    List<Object> mInfos;

    @Inject
    public ShareListPresenter(UserContract.Model model, UserContract.ShareList rootView) {
        super(model, rootView);
    }

    /**
     * Both page arguments go to the model unchanged. Results are always appended, and endLoadMore
     * is called on every successful reply, even for what may be the first page.
     */
    public void serachForwardByUserId(int pageNum, int pageSize) {
        mModel.serachForwardByUserId(pageNum, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<ShareInfo>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<ShareInfo>> resultData) {
                        if (resultData.isFlag()) {
                            List<ShareInfo> list = resultData.getData();
                            int size = list == null ? 0 : list.size();
                            // True only when exactly 10 items arrive, whatever pageSize is. For
                            // example, 10 items gives true and 3 items gives false. A null list
                            // counts as 0.
                            boolean isEndLoad = size == 10;
                            mRootView.endLoadMore(isEndLoad);

                            if (size > 0) {
                                // New records go after any existing entries, including the summary
                                // at index 0.
                                mInfos.addAll(list);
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
                        // After the error handler has run, the view is told the load failed with
                        // an empty message. mInfos is left unchanged.
                        mRootView.loadDataFailed("");
                    }
                });
    }

    /**
     * 统计转发数据，替换列表首项
     */
    public void countUserForward() {
        // This subscriber has no onError override, so a failure reaches only the injected error
        // handler and the view gets no callback.
        mModel.countUserForward().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<ShareCount>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<ShareCount> resultData) {
                        if (resultData.isFlag()) {
                            // The list must have at least one element, because remove(0) on an
                            // empty list throws IndexOutOfBoundsException. Removing and then
                            // adding at index 0 keeps the size the same, which is why
                            // notifyItemChanged(0) is enough here.
                            mInfos.remove(0);
                            mInfos.add(0, resultData.getData());
                            mAdapter.notifyItemChanged(0);
                        } else {
                            // A false flag leaves the list untouched and passes the server message
                            // to the view's handleException.
                            mRootView.handleException(resultData.getMsg());
                        }
                    }
                });
    }
}
