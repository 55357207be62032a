/*
 * Fetches the current user's details from the model on an IO thread and hands the result to an
 * AuthenResultContract view on the main thread. The subscription is registered through addDispose
 * in onSubscribe, and errors go to the injected rxErrorHandler.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.AuthenResultContract;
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
public class AuthenResultPresenter extends BasePresenter<UserContract.Model, AuthenResultContract.View> {

    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public AuthenResultPresenter(UserContract.Model model, AuthenResultContract.View view) {
        super(model, view);
    }

    public void currentUserDetail() {
        // Only onSubscribe and onNext are overridden, so a thrown error goes to rxErrorHandler
        // alone and the view gets neither setUserInfo nor handleException.
        mModel.currentUserDetail().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<User>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<User> responseObj) {
                        if (responseObj.isFlag()) {
                            // Data is passed on without a null check, so a success flag with empty
                            // data hands null to setUserInfo.
                            mRootView.setUserInfo(responseObj.getData());
                        } else {
                            // A rejected response passes the server's message to the view.
                            mRootView.handleException(responseObj.getMsg());
                        }
                    }
                });
    }

}
