/*
 * Loads the current user's details and hands them to the UserContract.RealnameResult view. Unlike
 * the Consumer-based presenters, it subscribes with an ErrorHandleSubscriber, so stream errors go
 * to the injected rxErrorHandler instead of a local consumer.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RealNameResultPresenter extends BasePresenter<UserContract.Model, UserContract.RealnameResult> {

    /**
     * Field-injected after construction, so it is null inside the constructor and must be set
     * before currentUserDetail builds its subscriber.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public RealNameResultPresenter(UserContract.Model model, UserContract.RealnameResult rootView) {
        super(model, rootView);
    }

    public void currentUserDetail() {
        mModel.currentUserDetail().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<User>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Subscribing with an Observer returns nothing, so the Disposable is
                        // captured here in onSubscribe and passed to addDispose.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<User> response) {
                        if (response.isFlag()) {
                            User user = response.getData();
                            mRootView.setUserInfo(user);
                        } else {
                            // A server failure passes its message to the view; no showMessage call
                            // is made on this path.
                            mRootView.handleException(response.getMsg());
                            //失败
                        }
                    }
                });
    }
}
