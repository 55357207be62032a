/*
 * Submits dealer certification data for the Authen view. certApply sends the request on an IO
 * thread, switches to the main thread, and routes the outcome to the view: updateAuthenStatus on
 * success, or handleException with a code and a message otherwise. The subscription returned by
 * subscribe is handed to addDispose.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.AuthenInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * 车商认证
 */
@ActivityScope
public class AuthenPresenter extends BasePresenter<UserContract.Model, UserContract.Authen> {

    @Inject
    public AuthenPresenter(UserContract.Model model, UserContract.Authen rootView) {
        super(model, rootView);
    }

    //提交认证信息
    public void certApply(AuthenInfoDto authenInfo) {
        // The model call runs on Schedulers.io() and both callbacks run on the Android main
        // thread, so every view method below is called on the UI thread.
        addDispose(mModel.certApply(authenInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        // isFlag is the server's business success flag; a reply that arrives but
                        // is not flagged is handled here, not in the error callback.
                        if (response.isFlag()) {
                            mRootView.updateAuthenStatus();
                        } else {
                            // A business failure has no HTTP status, so 0 goes with the message.
                            mRootView.handleException(0, response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Prints the throwable's toString, its class and message, before
                        // dispatching it.
                        System.out.println("onError:" + throwable.toString());
                        // For an HttpException the HTTP status code and its message go straight to
                        // the view, e.g. a 500 reply gives handleException(500, message); any
                        // other throwable takes the else branch with code -1.
                        if (throwable instanceof HttpException) {
                            HttpException httpException = (HttpException) throwable;
                            mRootView.handleException(httpException.code(), httpException.message());
                        } else {
                            // An empty text lets the view re-enable its button; the error handler
                            // tells the user what went wrong.
                            mRootView.handleException(-1, "");
                            handleException2(throwable);
                        }
                    }
                }));
    }
}
