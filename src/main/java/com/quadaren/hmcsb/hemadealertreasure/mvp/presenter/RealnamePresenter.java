/*
 * Presenter for real-name verification. It sends the name and ID-card number through the model on
 * the IO scheduler and reports to the UserContract.Realname view on the main thread. Success calls
 * updateRealNameStatus. A refused request and an HTTP error status both reach handleException as
 * an HttpResponse, so the view handles them the same way; any other error goes only to
 * handleException2.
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

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 实名认证
 */
@ActivityScope
public class RealnamePresenter extends BasePresenter<UserContract.Model, UserContract.Realname> {

    @Inject
    public RealnamePresenter(UserContract.Model model, UserContract.Realname rootView) {
        super(model, rootView);
    }

    /**
     * 实名认证申请
     *
     * @param name   姓名
     * @param cardNo 身份证号
     */
    public void realNameCertApply(String name, String cardNo) {
        // Both consumers below run on the main thread because of observeOn, so the view methods
        // can update widgets.
        addDispose(mModel.realNameCertApply(name, cardNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        if (response.isFlag()) {
                            mRootView.updateRealNameStatus();
                        } else {
                            mRootView.handleException(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        // Retrofit throws HttpException when the server answers with a non-2xx
                        // status. That answer is rebuilt as an HttpResponse from the status code
                        // as a string and the status message, so a 500 reply arrives at the view
                        // carrying "500".
                        if (throwable instanceof HttpException) {
                            Response<?> errorResponse = ((HttpException) throwable).response();
                            HttpResponse httpResponse = new HttpResponse(null, String.valueOf(errorResponse.code()), "", errorResponse.message());
                            mRootView.handleException(httpResponse);
                        } else {
                            handleException2(throwable);
                        }
                    }
                }));
    }
}
