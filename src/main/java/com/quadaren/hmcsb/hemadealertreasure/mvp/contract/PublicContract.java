/*
 * Declares a View that can start another Activity by class and expose its host Activity, with an
 * empty Model.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;

public interface PublicContract {
    interface Model extends IModel {
    }

    interface View extends IView {
        void startActivity(Class<?> cls);

        Activity getActivity();
    }
}
