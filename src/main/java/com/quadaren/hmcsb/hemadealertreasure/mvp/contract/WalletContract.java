/*
 * Declares the contract for a wallet screen. The View receives WeChat account details,
 * old-password check results, error codes with messages and a save-complete signal, and it can
 * hand out its Activity. Each Model method returns an RxJava Observable of an HttpResponse for one
 * server call.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.WechatInfo;

import io.reactivex.Observable;

public interface WalletContract {

    interface View extends IView {

        void showDialogInfo(WechatInfo wechatInfo);
        void checkOldPwdSuccess();

        void checkOldPwdFailed();

        void handleException(int errCode, String errMsg);

        Activity getActivity();

        void setClickable();

        void saveComplete();

        void showAuthorizationInfo(WechatInfo wechatInfo);
    }

    interface Model extends IModel {
        Observable<HttpResponse> checkOldPayPassword(String password);

        /**
         * The WeChat authorisation code is passed in by the caller; the reply wraps the account
         * details in the response body.
         */
        Observable<HttpResponse<WechatInfo>> getAccountNickName(String code);

        /**
         * The amount is a boxed Double, so the interface itself does not stop a null amount from
         * reaching the implementation.
         */
        Observable<HttpResponse> withdrawCash(Double amt);

        Observable<HttpResponse> saveWechatInfo(String wechatName, String wechatNick, String wechatPic);

        Observable<HttpResponse<WechatInfo>> getWechatAuthorizationInfo();
    }
}
