/*
 * Traffic-violation data layer: each method forwards to one UserService endpoint and returns its
 * Observable unchanged, holding no state between calls. queryViolation and createViolationOrder
 * send parameter beans built by the caller. getProvince takes no input and yields a list of
 * strings. Nothing here enforces an order between the calls, so any sequence is up to the caller.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.mellania.mvpbase.mvp.BaseModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.QueryViolationContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.UserService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.QueryViolationParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationOrderBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationOrderParamsBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class QueryViolationModel extends BaseModel
        implements QueryViolationContract.Model {

    @Inject
    public QueryViolationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<ViolationListBean>> queryViolation(QueryViolationParamsBean violationParamsBean) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryViolation(violationParamsBean);
    }

    @Override
    public Observable<HttpResponse<List<String>>> getProvince() {
        // getProvince sends no parameters, so every call issues the same request.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getProvince();
    }

    @Override
    public Observable<HttpResponse<ViolationOrderBean>> createViolationOrder(ViolationOrderParamsBean violationOrderParamsBean) {
        // The parameter bean is passed through as given, and the reply is a ViolationOrderBean
        // wrapped in HttpResponse.
        return mRepositoryManager.obtainRetrofitService(UserService.class).createViolationOrder(violationOrderParamsBean);
    }

}
