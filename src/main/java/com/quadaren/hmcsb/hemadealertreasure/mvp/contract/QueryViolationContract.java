/*
 * Declares the violation lookup flow: fetching a province list, querying violations with
 * QueryViolationParamsBean, and creating a violation order. Each Model request has a View success
 * callback with a matching payload type, and only the violation query has a failure callback.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.QueryViolationParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationOrderBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationOrderParamsBean;

import io.reactivex.Observable;

import java.util.List;

public interface QueryViolationContract {

    interface Model extends IModel {
        Observable<HttpResponse<List<String>>> getProvince();
        Observable<HttpResponse<ViolationListBean>> queryViolation(QueryViolationParamsBean data);
        Observable<HttpResponse<ViolationOrderBean>> createViolationOrder(ViolationOrderParamsBean data);
    }

    interface View extends IView {
        void getProvinceListSuccess(List<String> data);
        void getViolationListSuccess(ViolationListBean data);
        /**
         * Unlike the other callbacks, this one takes the full HttpResponse rather than its
         * unwrapped ViolationOrderBean, so the View sees the response itself as well as the order.
         */
        void createOrderSuccess(HttpResponse<ViolationOrderBean> data);
        void getViolationListFailed();
    }
}
