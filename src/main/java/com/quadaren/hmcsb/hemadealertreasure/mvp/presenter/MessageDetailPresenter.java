/*
 * Loads pages of notifications through the model and keeps the injected list and adapter in step
 * with the view's refresh and load-more states. The request runs on the IO scheduler with results
 * on the main thread. An ErrorHandleSubscriber built from the injected RxErrorHandler receives
 * them. On success the view is told whether more data remains, the list is cleared or extended,
 * and the adapter redrawn; a failed response or an error leads to loadDataFailed.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.NotificationContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Notification;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MessageDetailAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MessageDetailPresenter extends BasePresenter<UserContract.Model, NotificationContract.View> {

    @Inject
    public RxErrorHandler rxErrorHandler;

    @Inject
    List<Object> mNotifications;

    @Inject
    MessageDetailAdapter mAdapter;

    @Inject
    public MessageDetailPresenter(UserContract.Model model, NotificationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * When isLoadMore is false, the call is a refresh and the list is replaced. When it is true,
     * the page is appended. The subscription is passed to addDispose.
     */
    public void subMesList(int channelType, int currentPage, int recordsEachPage, boolean isLoadMore) {

        // channelType, currentPage and recordsEachPage go to the model unchanged.
        mModel.subMesList(channelType, currentPage, recordsEachPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<Notification>>>(rxErrorHandler) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription call returns nothing here, so the Disposable is
                        // captured as the stream starts and registered with addDispose.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<Notification>> result) {
                        if (result.isFlag()) {

                            List<Notification> list = result.getData();

                            // A null data list counts as zero items.
                            int size = (list == null ? 0 : list.size());
                            // The cut-off is fixed at 10 and does not read recordsEachPage: 10
                            // items give true, while 9 or 11 give false.
                            boolean hasMoreData = (size == 10);//返回的数据等于10条时认为还有更多数据

                            if (isLoadMore) {
                                mRootView.endLoadMore(hasMoreData);
                            } else {
                                mRootView.stopRefresh(hasMoreData);
                                // The clear comes after stopRefresh and before the new items are
                                // added, so a refresh that returns zero items leaves the list
                                // empty.
                                mNotifications.clear();
                            }

                            if (size > 0) {
                                mNotifications.addAll(list);
                            }

                            mRootView.loadDataSuccess();
                            mAdapter.notifyDataSetChanged();

                        } else {
                            // On a false flag the list and adapter are untouched, and the view
                            // gets the message from the response.
                            mRootView.loadDataFailed(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The parent call passes the throwable to RxErrorHandler first; the view
                        // is then told loading failed without a server message.
                        super.onError(t);

                        mRootView.loadDataFailed("");

                    }
                });
    }

}
