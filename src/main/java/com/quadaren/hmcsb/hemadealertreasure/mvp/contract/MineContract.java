/*
 * Declares the profile-screen contract and an empty Model. The View is set from outside with user
 * type, name, head image, car counts, credit, balance, menu and pay-password state, and it is read
 * back through three getters.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BalanceInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarList;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Credit;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunOpenStatus;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PayInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

public interface MineContract {

    //我的页面
    interface View extends IView{
        /**
         * setUserType takes three ints, while getUserType returns a String, so the getter returns
         * a different form than this setter takes.
         */
        public void setUserType (int userType, int partnerLevel, int memberLevelForTrafficOffence);
        public void setUserName (String userName);
        public void setUserHead (String head);
        public void handBorrowMenu (FunOpenStatus funOpenStatus);
        public void handleException (HttpResponse response);
        public void updateUserInfo (User userInfo);
        public void updateOldCar (CarList oldCarCount);
        public void updateNewCar (CarList newCarCount);
        public void updateUserCreditInfo(Credit data);
        public void updateBalanceInfo (BalanceInfo balanceInfo);
        public void payBreakRules (PayInfo payInfo);
        public Activity getActivity();
        public void intoRoutePage();

        /**
         * handWalletMenu takes a boxed Boolean, whereas handlePayPassword takes a primitive
         * boolean, so only the first can receive null, and unboxing that null throws
         * NullPointerException.
         */
        public void handWalletMenu (Boolean show);
        public void handlePayPassword (boolean isSetPayPwd);
        public String getUserName();
        public String getUserType();
        public String getUserHead();
    }


    interface Model extends IModel{

    }
}
