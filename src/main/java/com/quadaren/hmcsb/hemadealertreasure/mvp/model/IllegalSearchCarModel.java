/*
 * Builds the HTTP requests for loading a car history list by license plate and for deleting
 * history entries given as an integer list. Each method turns its arguments into a JSON request
 * body and hands it to the CarService obtained from the inherited repository manager. It returns
 * that service call's Observable unchanged. The two methods share no state beyond the repository
 * manager.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.alibaba.fastjson.JSON;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.mellania.mvpbase.mvp.BaseModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.IllegalSearchCarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.CarService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class IllegalSearchCarModel extends BaseModel implements IllegalSearchCarContract.Model {

    /**
     * Set by the members injector after the constructor returns, so it is still null during
     * construction.
     */
    @Inject
    AppComponent mAppComponent;

    @Inject
    public IllegalSearchCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<List<Car>>> getHistoryCarList(String licensePlate) {

        // With a null licensePlate, org.json's put drops the key and the body becomes {}; a
        // JSONException is only printed, so a body is still built and sent to the service.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("licensePlate", licensePlate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =  RequestBody.create(
                MediaType.parse("application/json"),jsonObj.toString());

        return mRepositoryManager.obtainRetrofitService(CarService.class).getHistoryCarList(requestBody);
    }

    @Override
    public Observable<HttpResponse> deleteIllegalHistorySearchCar(List<Integer> list) {
        // Wraps the list under the key "list", so [3, 7] is serialized by fastjson as
        // {"list":[3,7]}.
        Map<String,List<Integer>> map = new HashMap<String,List<Integer>>();
        map.put("list",list);

        RequestBody requestBody =  RequestBody.create(
                MediaType.parse("application/json"),JSON.toJSONString(map));

        return mRepositoryManager.obtainRetrofitService(CarService.class).violationDeleteCar(requestBody);
    }


}
