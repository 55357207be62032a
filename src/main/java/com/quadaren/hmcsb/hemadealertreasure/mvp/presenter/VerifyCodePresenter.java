/*
 * Handles the SMS verification steps for a UserContract.VerifyCode view: sending a code, checking
 * one, logging in with it, and binding a phone number through csbWxBindPhone. Each method starts
 * one model request on the io scheduler and handles its result on the Android main thread. The
 * presenter keeps no state between calls, so the order of steps is left to the view; only the
 * login and phone-binding methods pass failures to the view's handleException.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.LoginInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.LoginInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class VerifyCodePresenter extends BasePresenter<UserContract.Model, UserContract.VerifyCode> {

    @Inject
    public VerifyCodePresenter(UserContract.Model model, UserContract.VerifyCode view) {
        super(model, view);
    }

    /**
     * A true flag only shows a fixed message, and transport errors are only printed, so the view
     * itself is told nothing either way.
     */
    public void sendSMSCode(String phone) {
        addDispose(mModel.sendSMSCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        if (httpResponse.isFlag()) {
                            // tip
                            showMessage("验证码已发送");
                        } else {
                            showMessage(httpResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                    }
                }));
    }

    /**
     * A true flag is not enough: the data must also be Boolean true before the view gets
     * handleCheckSuccess with the code that was checked, while Boolean false shows a fixed message
     * instead.
     */
    public void checkSMSCode(String phone, String checkCode){
        addDispose(mModel.checkSMSCode(phone,checkCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        if (httpResponse.isFlag()) {
                            boolean success = (Boolean) httpResponse.getData();
                            if(success){
                                mRootView.handleCheckSuccess(checkCode);
                            }else{
                                // tip
                                showMessage("验证码错误");
                            }
                        } else {
                            showMessage(httpResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                    }
                }));
    }

    /**
     * On a true flag the whole response goes to handleLoginSuccess; otherwise the message is shown
     * and the same response goes to handleException.
     */
    public void smsLogin(LoginInfoDto loginInfoDto){
        addDispose(mModel.smsLogin(loginInfoDto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<LoginInfo>>() {
                    @Override
                    public void accept(HttpResponse<LoginInfo> loginInfoHttpResponse) throws Exception {
                        if (loginInfoHttpResponse.isFlag()) {
                            mRootView.handleLoginSuccess(loginInfoHttpResponse);
                        } else {
                            showMessage(loginInfoHttpResponse.getMsg());
                            mRootView.handleException(loginInfoHttpResponse);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        // Every transport error gives the view a new HttpResponse with null data,
                        // so the view's failure handling runs even though the error itself is not
                        // passed on.
                        mRootView.handleException(new HttpResponse(null,"","",""));
                    }
                }));
    }

    /**
     * Binds a phone number to a WeChat login; the same success path as smsLogin, while transport
     * errors go to handleException2 so the user is told.
     */
    public void csbWxBindPhone(LoginInfoDto loginInfoDto){
        addDispose(mModel.csbWxBindPhone(loginInfoDto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<LoginInfo>>() {
                    @Override
                    public void accept(HttpResponse<LoginInfo> loginInfoHttpResponse) throws Exception {
                        if (loginInfoHttpResponse.isFlag()) {
                            mRootView.handleLoginSuccess(loginInfoHttpResponse);
                        } else {
                            showMessage(loginInfoHttpResponse.getMsg());
                            mRootView.handleException(loginInfoHttpResponse);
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
