/*
 * Declares what the Authen screen must offer: its Activity, handling of a failed HttpResponse, a
 * province and city list, and a refresh of authentication status. The model adds nothing beyond
 * IModel.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;

import java.util.List;

public interface AuthenContract {
    interface View extends IView {
        Activity getActivity();

        void handleException(HttpResponse httpResponse);

        void updateCityList(List<Province> provinceList);

        void updateAuthenStatus();
    }

    interface Model extends IModel {

    }
}
