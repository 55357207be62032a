/*
 * Declares the login contract: an invite-code view, a login view and an empty Model. The login
 * view has separate callbacks for code sending, password setup, login success or failure, phone
 * binding and map-based UI updates. Because Model declares nothing, requests for these screens are
 * not defined here.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.LoginInfo;

import java.util.Map;

public interface LoginContract {

    interface InviteCode extends IView{
        public void handleInviteResult ();
        public void handleException (HttpResponse result);
        public Activity getActivity();
    }

    //登入页面
    interface View extends IView{
        public void handleCodeResult ();
        public void toSetPassword ();
        public void handleSendSuccess(String tip);
        public void handleLoginResult ();
        public void loginSuccess ();
        /**
         * toBindPhone carries the LoginInfo, so the phone-binding step receives the login data as
         * an argument.
         */
        public void toBindPhone (LoginInfo loginInfo);
        public void loginFailed (String tip);
        public void updateUI (Map<String,Object> map);
        public Activity getActivity ();
    }

    interface Model extends IModel{

    }
}
