/*
 * Defines the view role of a personal-info screen: showing a failed HTTP response, reacting to an
 * index result and exposing its hosting Activity.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.mine.personInfo;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;

public interface PersonInfoContract {

    interface View extends IView {
        void handleException(HttpResponse response);

        void handleIndexResult();

        Activity getActivity();
    }

}
