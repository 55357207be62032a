package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Notification;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NotificationAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * Presenter for the message page: loads the notification list into the injected list that the
 * adapter shows, and marks single messages as read.
 */
@ActivityScope
public class MessagePresenter extends BasePresenter<UserContract.Model, UserContract.MessagePage> {
    @Inject
    public RxErrorHandler rxErrorHandler;

    @Inject
    List<Notification> mNotifications;

    @Inject
    NotificationAdapter mAdapter;

    @Inject
    public MessagePresenter(UserContract.Model model, UserContract.MessagePage rootView) {
        super(model, rootView);
    }

    /**
     * Fetches the notification list on the io scheduler and applies the result on the main thread,
     * so the view and adapter are touched only there.
     */
    public void mainMesList() {
        mModel.mainMesList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<Notification>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets the base presenter dispose it when it
                        // is torn down, so no callback reaches a destroyed view.
                        addDispose(d);
                        LogUtils.debugInfo("jnn831 onSubscribe");

                    }

                    @Override
                    public void onNext(HttpResponse<List<Notification>> resp) {
                        LogUtils.debugInfo("jnn831 onNext");
                        if (resp.isFlag()) {
                            List<Notification> result = resp.getData();
                            // The shared list is cleared before refilling, so each successful load
                            // replaces the old entries rather than appending duplicates.
                            mNotifications.clear();
                            // False is posted first and true only if some message has hasRead 0,
                            // so the flag listeners see always ends at the current state; an empty
                            // result leaves it false.
                            EventBus.getDefault().post(false, "HAS_UNREAD_MESSAGE");
                            for (int i = 0; i < result.size(); i++) {
                                if (result.get(i).getHasRead() == 0) {
                                    EventBus.getDefault().post(true, "HAS_UNREAD_MESSAGE");
                                    break;
                                }
                            }
                            // The adapter shares this list, so it must be refilled before
                            // notifyDataSetChanged or the adapter redraws stale rows.
                            mNotifications.addAll(result);
                            mRootView.loadDataSuccess();
                            mAdapter.notifyDataSetChanged();

                        } else {
                            mRootView.loadDataFailed(resp.getMsg());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.debugInfo("jnn831 onError");
                        // The base handler runs first; the view then gets an empty message so it
                        // can still leave its loading state.
                        super.onError(e);
                        mRootView.loadDataFailed("");
                    }
                });
    }

    /**
     * Marks one message as read; on success the view refreshes, which reloads the list and the
     * unread flag.
     */
    public void markMesHasRead(int id) {
        Disposable dis = mModel.markMesHasRead(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        if (response.isFlag()) {
                            mRootView.startRefresh();
                        } else {
                            MessagePresenter.this.showMessage(response.getMsg());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                    }
                });
        addDispose(dis);
    }
}
