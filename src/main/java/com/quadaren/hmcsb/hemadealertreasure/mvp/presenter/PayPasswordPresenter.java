/*
 * Sets the user's payment password together with an SMS verification code. setPayPassword sends
 * both on an IO thread and reports on the main thread: handleSuccessResult on a flagged reply,
 * handleException with the whole response on an unflagged one, and handleException2 for any thrown
 * error after printing it. Neither value is checked before sending, and the subscription is handed
 * to addDispose.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 支付密码：设置支付密码，成功后交给 handleSuccessResult
 */
@ActivityScope
public class PayPasswordPresenter extends BasePresenter<UserContract.Model, UserContract.PayPassword> {

    @Inject
    public PayPasswordPresenter(UserContract.Model model, UserContract.PayPassword rootView) {
        super(model, rootView);
    }

    /**
     * 设置支付密码
     *
     * @param payPassword 支付密码
     * @param verifyCode  短信验证码
     */
    public void setPayPassword(String payPassword, String verifyCode) {
        addDispose(mModel.setPayPassword(payPassword, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        // Only a flagged reply counts as success; a reply that arrives with the
                        // flag off goes to the view's handleException together with its message.
                        if (response.isFlag()) {
                            mRootView.handleSuccessResult();
                        } else {
                            mRootView.handleException(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // toString gives the exception class and its message; it is printed before
                        // the error is passed on.
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);
                    }
                }));
    }
}
