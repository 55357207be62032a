/*
 * Order data layer: each method turns its arguments into one Retrofit call and returns that
 * Observable unchanged, keeping no state of its own. The list, detail, finish, cancel and refund
 * requests take ready parameter beans and go through UserService. The auth-code request builds a
 * JSON body by hand and goes through OrderService. Retrofit's RxJava adapter sends nothing until
 * the returned Observable is subscribed.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.mellania.mvpbase.mvp.BaseModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.OrderContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.OrderService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.UserService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CancelOrderParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OrderDetailBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OrderDetailParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OrderListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.UserCarOrderParamsBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class OrderModel extends BaseModel
        implements OrderContract.Model {

    @Inject
    public OrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<HttpResponse> sendAuthCode(int id) {

        JSONObject jsonObject=new JSONObject();
        try {
            // The body is a one-field JSON object, e.g. id 12 gives {"carDealerId":12}.
            jsonObject.put("carDealerId",id);

        } catch (JSONException e) {
            // The key is a fixed literal and the value an int, so put is not expected to throw. If
            // it did, the trace is printed and an empty object is sent.
            e.printStackTrace();
        }
        // The JSON text is wrapped with an application/json media type, so the service receives a
        // raw request body.
        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(OrderService.class).sendAuthCode(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<OrderListBean>>> queryUserCarOrder(UserCarOrderParamsBean paramsBean) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryUserCarOrder(paramsBean);
    }

    @Override
    public Observable<HttpResponse<OrderDetailBean>> getCarOrderDetail(OrderDetailParamsBean paramsBean) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCarOrderDetail(paramsBean);
    }

    @Override
    public Observable<HttpResponse> finishCarOrderByBuyer(OrderDetailParamsBean paramsBean) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).finishCarOrderByBuyer(paramsBean);
    }

    @Override
    public Observable<HttpResponse> cancelOrder(CancelOrderParamsBean cancelOrderParamsBean) {
        // cancelOrder and agreeRefund take the same CancelOrderParamsBean. Only the UserService
        // endpoint differs.
        return mRepositoryManager.obtainRetrofitService(UserService.class).cancelOrder(cancelOrderParamsBean);
    }

    @Override
    public Observable<HttpResponse> agreeRefund(CancelOrderParamsBean cancelOrderParamsBean) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).agreeRefund(cancelOrderParamsBean);
    }


}
