/*
 * Pairs a view that exposes its Activity and accepts a User to show with a model that declares
 * nothing beyond IModel.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

public interface AuthenResultContract {
    interface View extends IView {
        Activity getActivity();

        void setUserInfo(User user);
    }

    interface Model extends IModel {

    }
}
