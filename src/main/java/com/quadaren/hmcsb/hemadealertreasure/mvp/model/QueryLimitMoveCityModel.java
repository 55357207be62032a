/*
 * Car-move data layer with one request: queryCarMove passes its parameter bean straight to
 * CarService and returns the list Observable unchanged. Unlike the other models in this package
 * shown here, it carries no scope annotation.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.integration.IRepositoryManager;
import com.mellania.mvpbase.mvp.BaseModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.QueryLimitMoveCityContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.CarService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarMoveBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.QueryCarMoveParamsBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class QueryLimitMoveCityModel extends BaseModel
        implements QueryLimitMoveCityContract.Model {

    @Inject
    public QueryLimitMoveCityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<List<CarMoveBean>>> queryCarMove(QueryCarMoveParamsBean paramsBean) {
        // This class does no checks on the bean. It goes to the service exactly as the caller
        // built it.
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryCarMove(paramsBean);
    }

}
