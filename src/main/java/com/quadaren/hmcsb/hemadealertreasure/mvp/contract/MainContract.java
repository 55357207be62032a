/*
 * Declares the main-screen contract. The Model fetches the latest VersionInfo, and the View takes
 * a VersionInfo through updateVersion, along with generic events, errors and a search result.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Search;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.VersionInfo;

import io.reactivex.Observable;

public interface MainContract {

    interface View extends IView {
        public void updateVersion (VersionInfo versionInfo);

        /**
         * Events carry an int id and an untyped tag, so each handler must cast the tag to the type
         * its event uses.
         */
        public void handleEvent (int eventId, Object tag);

        public void handleException(HttpResponse result);

        public Activity getActivity ();

        public void showSearchCarResult(Search search);


    }

    interface Model extends IModel{
        Observable<HttpResponse<VersionInfo>> getLastVersionInfo();
    }
}
