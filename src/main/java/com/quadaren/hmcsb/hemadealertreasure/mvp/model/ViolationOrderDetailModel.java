/*
 * Sends violation lookups to the backend: each method packs its arguments into a JSONObject and
 * sends it as an application/json RequestBody. That body goes to a CarService obtained from the
 * injected repository manager. The result is returned as an Observable for the presenter to
 * subscribe to. Both violationQuery overloads call the same service method, and the paged one only
 * adds start and size keys to the body. Instances are built by ViolationOrderDetailModel_Factory.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.integration.IRepositoryManager;
import com.mellania.mvpbase.mvp.BaseModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.ViolationOrderDetailContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.CarService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationListBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ViolationOrderDetailModel extends BaseModel implements ViolationOrderDetailContract.Model {

    @Inject
    public ViolationOrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<List<ViolationInfo>>> getViolationDetail(int id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The catch is only there because put declares a checked JSONException; with a fixed
            // non-null key and an int value it is not reached.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Retrofit Observables are cold, so no request is sent until the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(CarService.class).getViolationOrderDetail(body);
    }

    @Override
    public Observable<HttpResponse<ViolationListBean>> violationQuery(String licensePlate, String carFrame, String engineNumber) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Android's JSONObject.put removes the key when the value is null, so a null argument
            // is left out of the body rather than sent as null.
            jsonObject.put("licensePlate", licensePlate);
            jsonObject.put("carFrame", carFrame);
            jsonObject.put("engineNumber", engineNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).violationQuery(body);
    }

    @Override
    public Observable<HttpResponse<ViolationListBean>> violationQuery(String licensePlate, String carFrame, String engineNumber, int start, int size) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("licensePlate", licensePlate);
            jsonObject.put("carFrame", carFrame);
            jsonObject.put("engineNumber", engineNumber);
            // start and size are forwarded unchecked; for example start=20, size=10 adds
            // "start":20 and "size":10 to the body.
            jsonObject.put("start", start);
            jsonObject.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Same endpoint as the unpaged overload, so the server tells the two apart only by whether
        // start and size are present.
        return mRepositoryManager.obtainRetrofitService(CarService.class).violationQuery(body);
    }
}
