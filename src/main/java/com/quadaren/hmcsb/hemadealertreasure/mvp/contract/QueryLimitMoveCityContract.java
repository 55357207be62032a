/*
 * Declares one request, queryCarMove, that wraps a list of CarMoveBean in an HttpResponse. It also
 * declares one View callback that takes that same list type; no failure callback is declared.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarMoveBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.QueryCarMoveParamsBean;

import io.reactivex.Observable;

import java.util.List;

public interface QueryLimitMoveCityContract {

    interface Model extends IModel {
        Observable<HttpResponse<List<CarMoveBean>>> queryCarMove(QueryCarMoveParamsBean data);
    }

    interface View extends IView {
        void getCarMoveDetailSuccess(List<CarMoveBean> data);
    }
}
