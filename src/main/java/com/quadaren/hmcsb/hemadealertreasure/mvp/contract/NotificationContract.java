/*
 * Declares the notification contract: an empty Model and a View with start and end callbacks for
 * refresh and load-more plus getActivity. Both stopRefresh and endLoadMore take an isMore flag.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;

public interface NotificationContract {
    interface View extends IView {
        public void endLoadMore (boolean isMore);
        public Activity getActivity ();
        public void startRefresh();
        public void stopRefresh (boolean isMore);
        public void startLoadMore ();
    }

    interface Model extends IModel {

    }
}
