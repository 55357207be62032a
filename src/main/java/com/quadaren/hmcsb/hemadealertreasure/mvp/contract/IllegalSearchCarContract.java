/*
 * Declares the violation search-history contract. The Model lists history cars matching a search
 * name and deletes history entries by a list of car numbers. The View receives results as a map,
 * errors as an HttpResponse, and refresh, load-more and blank-page state.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

//违章处理
public interface IllegalSearchCarContract {
    interface Model extends IModel{
        Observable<HttpResponse<List<Car>>> getHistoryCarList(String searchName);
        /**
         * Deletes several entries in one request, one Integer per car number.
         */
        Observable<HttpResponse> deleteIllegalHistorySearchCar ( List<Integer> carNos);
    }

    interface View extends IView{
        Activity getActivity();
        void endLoadMore ();
        void startLoadMore();
        void startRefresh ();
        void stopRefresh ();
        void handleException (HttpResponse error);
        void updateUI (Map<String, Object> map);
        void showBlankPage(boolean visible);
    }
}
