/*
 * Declares what IndexPresenter may call on the resume screen: report a failed response, report a
 * successful update, and hand back the hosting Activity. IndexActivity implements this View.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.mine.index;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;

public interface IndexContract {
    interface View extends IView {

        void handleException(HttpResponse response);

        void handleIndexResult();

        Activity getActivity();
    }

}
