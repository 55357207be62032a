/*
 * Car-source sync data layer: each method issues one UserService request and returns its
 * Observable unchanged. Methods that take plain values build a JSON object from them, wrap it as
 * an application/json body and post it. Methods that take CarErrInfo or CopyCarParamsBean pass the
 * bean straight through. Several calls revolve around bind-account ids: relieveCarBindAccount
 * takes one as a string, while queryCarRelInfo takes one as an int.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.mellania.mvpbase.mvp.BaseModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.SynchchronousContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.UserService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBindAccountBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarErrInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarRelyOnInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CopyCarParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class SynchronousModel extends BaseModel
        implements SynchchronousContract.Model {

    @Inject
    public SynchronousModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 不监控车源列表查询
     */
    @Override
    public Observable<HttpResponse<List<Car>>> queryCarSyncList(int tabType,int start,int size) {
        JSONObject jsonObject=new JSONObject();
        try {
            // The paging values go in as JSON numbers, e.g. tabType 1, start 0 and size 20 post
            // tabType=1, start=0 and size=20. This method does not check the values.
            jsonObject.put("tabType",tabType);
            jsonObject.put("start",start);
            jsonObject.put("size",size);
        } catch (JSONException e) {
            // The keys are fixed and the values are ints, so put is not expected to throw. If it
            // did, the trace is printed and the fields already set are still sent.
            e.printStackTrace();
        }
        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryCarSyncList(requestBody);
    }

    /**
     * 新增车源登陆账号绑定
     */
    @Override
    public Observable<HttpResponse> saveCarBindAccount(String bindAcc,String bindPwd) {
        JSONObject jsonObject=new JSONObject();
        try {
            // Android's org.json removes a key whose value is null, so a null account or password
            // is left out of the body.
            jsonObject.put("bindAcc",bindAcc);
            jsonObject.put("bindPwd",bindPwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(UserService.class).saveBindAccount(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<CarBindAccountBean>>> queryCarBindAccountList() {
        // The list query carries no filter, so the body is a literal empty JSON object rather than
        // a built one.
        RequestBody body= RequestBody.create(MediaType.parse("application/json"),"{}");
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryCarBindAccountList(body);
    }

    @Override
    public Observable<HttpResponse> relieveCarBindAccount(String bindAccountId) {
        JSONObject jsonObject=new JSONObject();
        try {
            // The id is sent as a JSON string. queryCarRelInfo, by contrast, sends bindAccountId
            // as a number.
            jsonObject.put("bindAccountId",bindAccountId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(UserService.class).relieveCarBindAccount(requestBody);
    }

    @Override
    public Observable<HttpResponse> saveCarErrInfo(CarErrInfo carErrInfo) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).saveCarErrInfo(carErrInfo);
    }

    @Override
    public Observable<HttpResponse<CarRelyOnInfo>> queryCarRelInfo(int bindAccountId, int modelId, String color) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("bindAccountId",bindAccountId);
            jsonObject.put("modelId",modelId);
            // A null color drops this key from the body. The two ids are always sent as numbers.
            jsonObject.put("color",color);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryCarRelInfo(requestBody);
    }


    /**
     * 拷贝车源
     */
    @Override
    public Observable<HttpResponse<CopyCarParamsBean>> copyCar(CopyCarParamsBean copyCarParamsBean) {
        // The response payload has the same type, CopyCarParamsBean, as the request bean.
        return mRepositoryManager.obtainRetrofitService(UserService.class).copyCar(copyCarParamsBean);
    }


    /**
     * 更新拷贝的车源
     */
    @Override
    public Observable<HttpResponse> updateCopyCar(CopyCarParamsBean copyCarParamsBean) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateCopyCar(copyCarParamsBean);
    }
}
