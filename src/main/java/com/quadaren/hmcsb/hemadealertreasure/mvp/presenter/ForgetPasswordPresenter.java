/*
 * Checks the ID card number entered on the forgotten-pay-password screen against the server.
 * checkUserIdCard sends the number on an IO thread and reports on the main thread:
 * handSuccessResult when the reply is flagged, handleException with the full response when it is
 * not, and handleException2 for any thrown error. Nothing is checked locally, so an empty or null
 * number reaches the model as it is.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.FinalContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 忘记支付密码：核对身份证号
 */
@ActivityScope
public class ForgetPasswordPresenter extends BasePresenter<FinalContract.Model, FinalContract.ForgetPassword> {

    @Inject
    public ForgetPasswordPresenter(FinalContract.Model model, FinalContract.ForgetPassword rootView) {
        super(model, rootView);
    }

    /**
     * 核对身份证号
     *
     * @param identityCardNo 身份证号
     */
    public void checkUserIdCard(String identityCardNo) {
        addDispose(mModel.checkUserIdCard(identityCardNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        // handSuccessResult is the only signal that the check passed; neither
                        // failure path calls it.
                        if (response.isFlag()) {
                            mRootView.handSuccessResult();
                        } else {
                            mRootView.handleException(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);
                    }
                }));
    }
}
