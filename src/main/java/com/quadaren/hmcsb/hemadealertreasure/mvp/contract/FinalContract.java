/*
 * Declares the password contract. ForgetPassword and UpdatePassword views each report failure with
 * the full HttpResponse, and the Model checks an identity card number, checks the old pay password
 * and updates the pay password.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;

import io.reactivex.Observable;

public interface FinalContract {

    //忘记密码
    interface ForgetPassword extends IView{
        public void handleException (HttpResponse result);
        public void handSuccessResult ();
        public Activity getActivity();

    }
    //修改密码
    interface UpdatePassword extends IView{

        public void handleException (HttpResponse result);
        public void handleSuccessResult ();
        public void checkOldPwdSuccess();
        public void checkOldPwdFailed();
        public void UpdatePayPwdSuccess();
        public Activity getActivity();
    }

    interface Model extends IModel{
        Observable<HttpResponse> checkUserIdCard(String identityCardNo);

        /**
         * Takes the old pay password as well as the new one, so the old value must still be at
         * hand after checkOldPayPassword succeeds.
         */
        Observable<HttpResponse> updatePayPassword(String oldPayPassword, String password);

        Observable<HttpResponse> checkOldPayPassword(String password);
    }
}
