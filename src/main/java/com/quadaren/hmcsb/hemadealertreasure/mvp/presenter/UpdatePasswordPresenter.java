/*
 * Presenter for changing the pay password in two calls. checkOldPayPassword asks the server
 * whether the old password is right, and the view goes on to updatePayPassword with the old and
 * the new password after checkOldPwdSuccess. Both requests run on the IO scheduler and report on
 * the main thread. A refused request passes the whole response to the view's handleException;
 * stream errors go only to handleException2, so the view hears nothing for them.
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
 * 修改支付密码：先校验旧密码，再提交新密码
 */
@ActivityScope
public class UpdatePasswordPresenter extends BasePresenter<FinalContract.Model, FinalContract.UpdatePassword> {

    @Inject
    public UpdatePasswordPresenter(FinalContract.Model model, FinalContract.UpdatePassword rootView) {
        super(model, rootView);
    }

    /**
     * 校验旧支付密码，结果放在 data 中（Boolean）
     *
     * @param password 旧支付密码
     */
    public void checkOldPayPassword(String password) {
        addDispose(mModel.checkOldPayPassword(password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        // A true flag only means the check was carried out; whether the password
                        // matched is in data.
                        if (response.isFlag()) {
                            Object obj = response.getData();
                            // No data counts as a wrong password.
                            boolean flag = obj instanceof Boolean && (Boolean) obj;
                            // Only a real Boolean true passes. A data value of the string "true"
                            // also ends in checkOldPwdFailed.
                            if (flag) {
                                mRootView.checkOldPwdSuccess();
                            } else {
                                mRootView.checkOldPwdFailed();
                            }
                        } else {
                            // A refused check is kept apart from a wrong password: the view gets
                            // the response itself here, not checkOldPwdFailed.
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

    /**
     * 修改支付密码
     *
     * @param oldPayPassword 已校验的旧密码
     * @param password       新密码
     */
    public void updatePayPassword(String oldPayPassword, String password) {
        // The old password is sent again together with the new one. This call keeps no state from
        // checkOldPayPassword and does not check that it ran.
        addDispose(mModel.updatePayPassword(oldPayPassword, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        if (response.isFlag()) {
                            mRootView.UpdatePayPwdSuccess();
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
