/*
 * Declares car sync against bound external accounts. The Model binds and unbinds accounts, lists
 * bound accounts, pages through cars to sync by tab, and looks up the info a sync depends on. It
 * also reports car errors and copies or updates a copied car. The View gets typed success
 * callbacks for the list, account, info and copy results, plus shared operateSuccess and
 * operateFailed callbacks.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBindAccountBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarErrInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarRelyOnInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CopyCarParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

public interface SynchchronousContract {

    interface Model extends IModel {
        /**
         * Bind takes the bind account and password; unbinding uses the bind account id instead.
         */
        Observable<HttpResponse> saveCarBindAccount(String bindAcc, String userPass);
        /**
         * Returns a raw HttpResponse with no typed body, like the other write requests here.
         */
        Observable<HttpResponse> saveCarErrInfo(CarErrInfo carErrInfo);

        /**
         * tabType selects which car list to page through, and start and size choose the page.
         */
        Observable<HttpResponse<List<Car>>> queryCarSyncList(int tabType, int start, int size);

        Observable<HttpResponse> relieveCarBindAccount(String bindAccountId);

        Observable<HttpResponse<List<CarBindAccountBean>>> queryCarBindAccountList();

        /**
         * Looks up the info a sync depends on, by bound account, car model and colour together.
         */
        Observable<HttpResponse<CarRelyOnInfo>> queryCarRelInfo(int bindAccountId, int modelId, String color);

        /**
         * Sends and receives the same CopyCarParamsBean type, and that result matches
         * copyCarSuccess; updateCopyCar then takes the bean back and returns only a raw response.
         */
        Observable<HttpResponse<CopyCarParamsBean>> copyCar(CopyCarParamsBean data);

        Observable<HttpResponse> updateCopyCar(CopyCarParamsBean data);

    }

    interface View extends IView {
        void queryCarSyncListSuccess(List<Car> data);
        void queryCarSyncListFailed();
        void relieceCarBindAccountSuccess();
        void queryCarBindAccountListSuccess(List<CarBindAccountBean> data);
        void queryCarRelInfoSuccess(CarRelyOnInfo data);
        void copyCarSuccess(CopyCarParamsBean data);
        /**
         * These two callbacks take no arguments, so a View cannot tell from them which write
         * request they report on.
         */
        void operateSuccess();
        void operateFailed();
        Activity getActivity();
    }
}
