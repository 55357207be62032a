/*
 * Builds the HTTP requests behind the user, car, message, video, payment and tracking features,
 * returning one Rx Observable per remote call. Nearly every method follows the same path: pack its
 * arguments into a JSON body, get a typed Retrofit service (UserService, CarService, CommonService
 * or FinalService) from the inherited repository manager, and return what the matching service
 * method gives back. Bodies come either from org.json JSONObject inside a try/catch, or from
 * fastjson serializing a map or DTO. saveAppVisitInfo builds its own Retrofit instance and sends
 * metadata as headers, and queryCarMove hands its bean over unconverted. Beyond the injected
 * dependencies the class keeps no state between calls.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.mellania.mvpbase.mvp.BaseModel;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.CarService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.CommonService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.FinalService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.UserService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.AuthenInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.LoginInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.ShareInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.ShopAuthenInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.CarNewsPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.CarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.CommonPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.DefaultPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.EvaluatePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.HomePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.LimitPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.NewCarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.Query4sPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.ShortLinkPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.VideoPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AccountInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AttentionResponse1;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AttentionedResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Banner;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Behalf;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Borrow;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarMoveBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Collection;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CollectionResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CollectionResponseNew;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CommentResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ConfigInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Coupon;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CouponResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Dealer;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.LoginInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.LovedTextResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.LovedVideoResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Notification;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PayInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Payment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PlayAuth;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PosterInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.QueryCarMoveParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShareCount;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShareInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TotalBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.VersionInfo;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The activity scope lets the activity-level Dagger component reuse one instance for everything it
 * injects the model into.
 */
@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {

    private static final  String TAG="UserModel";

    /**
     * Dagger builds the model through this constructor. The manager passed to BaseModel is what
     * every method below reads as mRepositoryManager to obtain service proxies.
     */
    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    /**
     * Field-injected after construction, so it is null inside the constructor. Only modifyCarCert
     * reads it, through the extras() map and its "user" key.
     */
    @Inject
    AppComponent mAppComponent;

    /**
     * Sends {"carDealerId": id} to UserService.sendAuthCode, for example {"carDealerId":12}.
     */
    @Override
    public Observable<HttpResponse> sendAuthCode(int carDealerId) {
        // body is assigned only inside the try. If a put threw, the catch just prints the trace,
        // body stays null, and null is what reaches the service method.
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("carDealerId",carDealerId);
            // The MediaType gives the part its application/json content type. JSONObject.toString
            // produces compact text with no whitespace.
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A service proxy is requested on each call, and the Observable from the service method is
        // returned unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class).sendAuthCode(body);
    }
    @Override
    public Observable<HttpResponse> sendSMSCode(String phone) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone",phone);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).sendSMSCode(body);
    }

    @Override
    public Observable<HttpResponse> checkSMSCode(String phone,String code) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone",phone);
            jsonObject.put("code",code);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkSMSCode(body);
    }

    @Override
    public Observable<HttpResponse<LoginInfo>> smsLogin(LoginInfoDto loginInfo) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),JSON.toJSONString(loginInfo));
        return mRepositoryManager.obtainRetrofitService(UserService.class).login(body);
    }

    @Override
    public Observable<HttpResponse> initPwd(String pwd,String pwdConfirm) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pwd",pwd);
            jsonObject.put("pwdConfirm",pwdConfirm);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).initPwd(body);
    }

    @Override
    public Observable<HttpResponse> initPwd(String oldPwd, String pwd, String pwd2) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("oldPwd",oldPwd);
            jsonObject.put("pwd",pwd);
            jsonObject.put("pwd2",pwd2);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).initPwd(body);
    }

    @Override
    public Observable<HttpResponse<List<Coupon>>> queryUserCoupon(int used, int application, int start, int size) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status",used);
            // The array is created on every call but attached to the body only in the branch that
            // adds applicationList.
            JSONArray jsonArray=new JSONArray();

            // Trace: used=0, application=1 gives [1,5]. used=0 with any application other than 1
            // or -1 gives [2]. Any nonzero used gives [1,2,5] whatever application is.
            if(application!=-1){
                if(used==0){  //如果选的是可用
                    if(application==1){
                        // JSONArray.put(index, value) writes at that position and would pad gaps
                        // with nulls. The indices here run 0, 1, 2 in order, so no padding occurs.
                        jsonArray.put(0,1);//全款
                        jsonArray.put(1,5);//服务
                    }else {
                        jsonArray.put(0,2);//贷款
                    }
            }else {
                    //如果选的不可用
                    jsonArray.put(0,1);
                    // In this branch the value of application is not consulted. Every application
                    // other than -1 yields the same three-entry list.
                    jsonArray.put(1,2);
                    jsonArray.put(2,5);
                }
            // Attached only inside the application != -1 block, so -1 means "no filter" and
            // produces no applicationList key at all.
            jsonObject.put("applicationList",jsonArray);
            }
            // Paging fields are added on every path, after the optional list. For example used=0,
            // application=-1, start=0, size=10 gives {"status":0,"start":0,"size":10}.
            jsonObject.put("start",start);
            jsonObject.put("size",size);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryUserCoupon(body);
    }

    @Override
    public Observable<HttpResponse<List<Notification>>> queryUserMessage(int start, int size) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("start",start);
            jsonObject.put("size",size);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryUserMessage(body);
    }

    @Override
    public Observable<HttpResponse> markMessageRead(int messageId) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("messageId",messageId);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).markMessageRead(body);
    }

    @Override
    public Observable<HttpResponse<List<Notification>>> mainMesList() {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(UserService.class).mainMesList(body);
    }

    @Override
    public Observable<HttpResponse<List<Notification>>> subMesList(int type,int start, int size) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mesType",type);
            jsonObject.put("start",start);
            jsonObject.put("size",size);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).subMesList(body);
    }

    @Override
    public Observable<HttpResponse> markMesHasRead(int id) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).markMesHasRead(body);
     }

    @Override
    public Observable<HttpResponse<LoginInfo>> accountLogin(LoginInfoDto loginInfo) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),JSON.toJSONString(loginInfo));
        return mRepositoryManager.obtainRetrofitService(UserService.class).login(body);
    }

    @Override
    public Observable<HttpResponse<User>> resetPwd(String mobileNo, String verifyCode, String pwd, String confirmPwd, String osVersion, String deviceNo, String deviceName, String version) {
        RequestBody body =null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone",mobileNo);
            jsonObject.put("code",verifyCode);
            jsonObject.put("pwd",pwd);
            jsonObject.put("pwdConfirm",confirmPwd);
            jsonObject.put("sysVersion",osVersion);
            jsonObject.put("deviceId",deviceNo);
            jsonObject.put("deviceModel",deviceName);
            jsonObject.put("appVersion",version);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).resetPwd(body);
    }

    @Override
    public Observable<HttpResponse<CouponResponse>> queryUserUsableCoupon(int start, int pageSize, int type) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("start",start);
            jsonObject.put("size",pageSize);
            jsonObject.put("application",type);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryUsableCoupon(body);
    }

    @Override
    public Observable<HttpResponse<List<CollectionResponseNew>>> queryUserNewCarCollection(int start, int size) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("start",start);
            jsonObject.put("size",size);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryUserNewCarCollection(body);
    }

    @Override
    public Observable<HttpResponse<List<CollectionResponse>>> queryUserCollection(int start, int size) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("start",start);
            jsonObject.put("size",size);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryUserCollection(body);
    }

    @Override
    public Observable<HttpResponse> cancelCollect(List<Integer> ids) {
        RequestBody body = null;
        Map map=new HashMap();
        map.put("ojbIdList",ids);
        body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).cancelCollect(body);
    }

    @Override
    public Observable<HttpResponse> cancelNewCarCollect(List<Integer> ids) {
        RequestBody body = null;
        Map map=new HashMap();
        map.put("ojbIdList",ids);
        body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).cancelNewCarCollect(body);
    }

    @Override
    public Observable<HttpResponse<List<AttentionResponse1>>> queryUserAttentions(int start, int size) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("start",start);
            jsonObject.put("size",size);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryUserAttentions(body);

    }

    @Override
    public Observable<HttpResponse<List<AttentionedResponse>>> queryUsersMarkMe(int start, int size) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("start",start);
            jsonObject.put("size",size);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryUsersMarkMe(body);
    }

    @Override
    public Observable<HttpResponse> markAttentionUser(int type, int objId) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type",type);
            jsonObject.put("objId",objId);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).markAttentionUser(body);
    }

    @Override
    public Observable<HttpResponse> cancelAttentionUser(int type, List<Integer> ids) {
        RequestBody body = null;
        Map map=new HashMap();
        map.put("type",type);
        map.put("ojbIdList",ids);
        body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(UserService.class).cancelAttentionUser(body);
    }

    @Override
    public Observable<HttpResponse<List<Car>>> queryCarsByUser(int userId, int start, int size, int type) {
        RequestBody body = null;
        Map map=new HashMap();
        // Values other than 1, 2 and 3 match no case, so no statusList key is sent and the request
        // carries no status filter.
        switch (type){
            case 1:
                // fastjson writes an int[] as a JSON array, so this entry becomes
                // "statusList":[0,1].
                int[] arr={0,1};
                map.put("statusList",arr);
                break;
            case 2:
                int[] arr2={2};
                map.put("statusList",arr2);
                break;
            case 3:
                int[] arr3={3,4};
                map.put("statusList",arr3);
                break;
        }
        map.put("userId",userId);
        map.put("start",start);
        map.put("size",size);
        body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryCarsByUser(body);
    }

    @Override
    public Observable<HttpResponse<List<NewCar>>> queryUserNewCarInfo(int id, int start, int size) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId",id);
            jsonObject.put("start",start);
            jsonObject.put("size",size);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryUserNewCarInfo(body);
    }

    @Override
    public Observable<HttpResponse> queryAllCity() {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryAllCity(body);
    }

    @Override
    public Observable<HttpResponse<List<Province>>> queryProvinceCity() {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryProvinceCity(body);
    }

    @Override
    public Observable<HttpResponse<User>> currentUserDetail() {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(UserService.class).currentUserDetail(body);
    }

    @Override
    public Observable<HttpResponse<User>> queryShopInfo(int userId) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId",userId);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryShopInfo(body);
    }

    @Override
    public Observable<HttpResponse> modifyHeadImg(String img) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("headImg",img);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).modifyHeadImg(body);
    }

    @Override
    public Observable<HttpResponse> certApply(AuthenInfoDto authenInfo) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(authenInfo));
        return mRepositoryManager.obtainRetrofitService(UserService.class).certApply(body);
    }

    @Override
    public Observable<HttpResponse<List<Dealer>>> queryCarDealers(String key) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key",key);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryCarDealers2(body);
    }

    @Override
    public Observable<HttpResponse<List<Behalf>>> queryAgentByCity(String city) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cityCode",city);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryAgentByCity(body);
    }

    @Override
    public Observable<HttpResponse<String>> agencyAppo(Behalf behalf) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appoTime",behalf.getAppoTime());
            jsonObject.put("drivingLicense",behalf.getDrivingLicense());
            jsonObject.put("brandName",behalf.getBrandName());
            jsonObject.put("cityCode",behalf.getCityCode());
            jsonObject.put("matters",behalf.getMatters());
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).agencyAppo(body);
    }

    @Override
    public Observable<HttpResponse<List<Behalf>>> queryUserAgencyAppo(int status, int start, int size) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("finished",status);
            jsonObject.put("start",start);
            jsonObject.put("size",size);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryUserAgencyAppo(body);
    }

    @Override
    public Observable<HttpResponse> cancelAppo(int id, String reason) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appoId",id);
            jsonObject.put("reason",reason);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).cancelAppo(body);
    }

    @Override
    public Observable<HttpResponse<PayInfo>> agencyPrePay(int id, int type, double totalMoney,long couponId) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("busiId",id);
            jsonObject.put("payMode",type);
            jsonObject.put("money",totalMoney);
            // A couponId of 0 means no coupon and the key is left out. For example 5, 1, 99.5, 0
            // gives {"busiId":5,"payMode":1,"money":99.5}.
            if(couponId!=0L){  //如果选择了优惠券
                jsonObject.put("couponId",couponId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike most methods, the body is built after the try, so it is never null. After a
        // failed put it holds whatever keys were added before the failure.
        body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(UserService.class).agencyPrePay(body);
    }

    @Override
    public Observable<HttpResponse<Behalf>> agencyPayFinished(int id) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("busiId",id);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).agencyPayFinished(body);
    }

    @Override
    public Observable<HttpResponse<User>> creditApply(int level, String creditCertUrl, String payWaterUrl, String shopCertUrl, String houseCertUrl, String leasingContractUrl) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("level",level);
            jsonObject.put("creditCertUrl",creditCertUrl);
            jsonObject.put("payWaterUrl",payWaterUrl);
            jsonObject.put("shopCertUrl",shopCertUrl);
            jsonObject.put("houseCertUrl",houseCertUrl);
            jsonObject.put("leasingContractUrl",leasingContractUrl);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).creditApply(body);
    }

    @Override
    public Observable<HttpResponse> loan(Borrow borrow) {
        RequestBody body =RequestBody.create(MediaType.parse("application/json"),JSON.toJSONString(borrow));
        return mRepositoryManager.obtainRetrofitService(UserService.class).loan(body);
    }

    @Override
    public Observable<HttpResponse<List<Borrow>>> queryUserLoan(int start, int size) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("start",start);
            jsonObject.put("size",size);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryUserLoan(body);
    }

    @Override
    public Observable<HttpResponse<Borrow>> loanDetail(int id) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("loanId",id);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).loanDetail(body);
    }

    @Override
    public Observable<HttpResponse> sendLoanVerifyCode(int loanId) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("loanId",loanId);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).sendLoanVerifyCode(body);
    }

    @Override
    public Observable<HttpResponse> signContract(int id, String code) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("loanId",id);
            jsonObject.put("code",code);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).signContract(body);
    }

    @Override
    public Observable<HttpResponse> modifyCarCert(String s) {
        RequestBody body =RequestBody.create(MediaType.parse("application/json"),s);
        Map headers=new HashMap();
        // The value stored under "user" is cast to User, so a different type in extras would throw
        // ClassCastException. uId is the id as a decimal string, and token is copied as stored.
        if(mAppComponent.extras().containsKey("user")){
            User user=(User)mAppComponent.extras().get("user");
            headers.put("uId",String.valueOf(user.getId()));
            headers.put("token",user.getToken());
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).modifyCarCert(body);
    }

    @Override
    public Observable<HttpResponse<VersionInfo>> getLastVersionInfo() {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("osType","android");
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getLastVersionInfo(body);
    }

    @Override
    public Observable<HttpResponse<List<Banner>>> queryCoopenActivity() {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryCoopenActivity(body);
    }

    @Override
    public Observable<HttpResponse> realNameCertApply(String name, String id) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name",name);
            jsonObject.put("idCardNo",id);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).realNameCertApply(body);
    }

    @Override
    public Observable<HttpResponse<User>> keyLogin(String appid, String token, String sysVersion, String deviceId, String appVersion, String deviceModel, String sign, String msgid, String systemtime) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appid",appid);
            jsonObject.put("keyToken",token);
            jsonObject.put("sysVersion",sysVersion);
            jsonObject.put("deviceId",deviceId);
            jsonObject.put("appVersion",appVersion);
            jsonObject.put("deviceModel",deviceModel);
            jsonObject.put("sign",sign);
            jsonObject.put("msgid",msgid);
            jsonObject.put("systemtime",systemtime);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).keyLogin(body);
    }

    @Override
    public Observable<HttpResponse<LovedVideoResponse>> queryMyVedioCollection(int start, int size) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("start",start);
            jsonObject.put("size",size);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryMyVedioCollection(body);
    }

    @Override
    public Observable<HttpResponse<CommentResponse>> queryVedioComment(int id, int start, int size) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vedioId",id);
            jsonObject.put("start",start);
            jsonObject.put("size",size);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryVedioComment(body);
    }

    @Override
    public Observable<HttpResponse> newVedioComment(int id, String content) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vedioId",id);
            jsonObject.put("content",content);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).newVedioComment(body);
    }

    @Override
    public Observable<HttpResponse<PlayAuth>> getUserVedioPlayAuth(int id) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vedioId",id);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserVedioPlayAuth(body);
    }

    @Override
    public Observable<HttpResponse<Collection>> collectVedio(int vedioId) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vedioId",vedioId);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).collectVedio(body);
    }

    @Override
    public Observable<HttpResponse> vedioTranspondCount(int vedioId) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vedioId",vedioId);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).vedioTranspondCount(body);
    }

    @Override
    public Observable<HttpResponse<List<FunnyVideo>>> queryVedio(int start, int size) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("start",start);
            jsonObject.put("size",size);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mRepositoryManager.obtainRetrofitService(CarService.class).queryVedio(body);
    }

    @Override
    public Observable<HttpResponse<List<FunnyVideo>>> queryRandomVideo() {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        return mRepositoryManager.obtainRetrofitService(CarService.class).queryRandomVideo(body);
    }

    @Override
    public Observable<HttpResponse> vedioBrowseCount(int vedioId) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vedioId",vedioId);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(CarService.class).vedioBrowseCount(body);
    }

    @Override
    public Observable<HttpResponse<User>> getPartnerDetail() {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPartnerDetail(body);
    }

    @Override
    public Observable<HttpResponse<List<NewCar>>> queryMyNewCarInfo(String provinceCode, int start, int size) {
        RequestBody body =null;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("provinceCode",provinceCode);
            jsonObject.put("start",start);
            jsonObject.put("size",size);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryMyNewCarInfo(body);
    }

    @Override
    public Observable<HttpResponse<List<Province>>> queryAgencyOpenCity() {
        RequestBody body =null;
        JSONObject jsonObject=new JSONObject();
        body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryAgencyOpenCity(body);
    }

    @Override
    public Observable<HttpResponse<String>> queryAgencyServiceFee() {
        RequestBody body =null;
        JSONObject jsonObject=new JSONObject();
        body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryAgencyServiceFee(body);
    }

    @Override
    public Observable<HttpResponse> bindInviteCode(String code) {
        RequestBody body =null;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("salemanCode",code);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindInviteCode(body);
    }

    @Override
    public Observable<HttpResponse<List<AccountInfo>>> appFinOrderList(int start, int size) {
        RequestBody body =null;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("start",start);
            jsonObject.put("size",size);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).appFinOrderList(body);
    }

    @Override
    public Observable<HttpResponse> modifyResume(String content) {
        RequestBody body =null;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("individualResume",content);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).modifyResume(body);
    }

    @Override
    public Observable<HttpResponse> setPayPassword(String pwd_1, String verifyCode) {
        RequestBody body =null;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("payPassword",pwd_1);
            jsonObject.put("code",verifyCode);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(FinalService.class).setPayPassword(body);
    }

    @Override
    public Observable<HttpResponse<Payment>> checkPayPasswordStatus() {
        RequestBody body =null;
        JSONObject jsonObject=new JSONObject();
        body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(FinalService.class).checkPayPasswordStatus(body);
    }

    @Override
    public Observable<HttpResponse<List<FunnyVideo>>> hotThemeVedio(int id, int start, int size) {
        RequestBody body =null;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("themeId",id);
            jsonObject.put("start",start);
            jsonObject.put("size",size);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).hotThemeVedio(body);
    }

    @Override
    public Observable<HttpResponse<LovedTextResponse>> queryMyMessageCollection(int start, int size) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("start", start);
            jsonObject.put("size", size);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mRepositoryManager.obtainRetrofitService(CarService.class).queryMyMessageCollection(body);
    }

    @Override
    public Observable<HttpResponse> collectMessage(int messageId) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("messageId", messageId);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mRepositoryManager.obtainRetrofitService(CarService.class).collectMessage(body);
    }

    @Override
    public Observable<HttpResponse<List<FunnyVideo>>> searchVedio(String content,int start,int size) {
        RequestBody body =null;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("searchKey",content);
            jsonObject.put("start",start);
            jsonObject.put("size",size);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).searchVedio(body);
    }

    @Override
    public Observable<HttpResponse<List<FunnyVideo>>> recommendVedio(int start,int size) {
        RequestBody body =null;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("start",start);
            jsonObject.put("size",size);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).recommendVedio(body);
    }

    @Override
    public Observable<HttpResponse<CommentResponse>> queryMessageComment(int messageId,int start,int size) {
        RequestBody body =null;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("messageId",messageId);
            jsonObject.put("start",start);
            jsonObject.put("size",size);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryMessageComment(body);
    }

    @Override
    public Observable<HttpResponse> newMessageComment(int messageId,String content) {
        RequestBody body =null;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("messageId",messageId);
            jsonObject.put("content",content);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(CarService.class).newMessageComment(body);
    }

    @Override
    public Observable<HttpResponse> checkMessageHasCollect(int messageId) {
        RequestBody body =null;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("messageId",messageId);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(CarService.class).checkMessageHasCollect(body);
    }

    @Override
    public Observable<HttpResponse> messageTranspondCount(int messageId) {
        RequestBody body =null;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("messageId",messageId);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).messageTranspondCount(body);
    }

    @Override
    public Observable<HttpResponse<List<Province>>> cityMove(String key) {
        RequestBody body =null;
        JSONObject jsonObject=new JSONObject();
        try {
            if(!TextUtils.isEmpty(key)){
                jsonObject.put("standard",key);
            }
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(CarService.class).cityMove(body);
    }

    @Override
    public Observable<HttpResponse> saveAppVisitInfo(PointResponse response,int userId) {
        //使用header的方式传入
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl("https://collector.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Collects the per-request header values passed alongside the body to saveAppVisitInfo.
        Map<String, String> header=new HashMap<>();
        // uId is added only for positive ids. With 0 or a negative id the header is absent, not
        // sent as "0".
        if(userId>0){
            header.put("uId", String.valueOf(userId));
        }
        // product and appType are fixed constants, the same on every call.
        header.put("product","csb");
        // The runtime class of the content object picks the module header.
        Object o=response.getContent();
        // The checks run in order and the first match wins. Content of any other type gets no
        // module header at all.
        if(o instanceof CommonPoint){
            header.put("module","common");
        }
        else if(o instanceof CarPoint){
            header.put("module","car");
        }
        else if(o instanceof CarNewsPoint){
            header.put("module","carNews");
        }
        else if(o instanceof VideoPoint){
            header.put("module","video");
        }
        else if(o instanceof NewCarPoint){
            header.put("module","newCar");
        }
        else if(o instanceof HomePoint){
            header.put("module","main");
        }
        else if(o instanceof DefaultPoint
        || o instanceof Query4sPoint
        || o instanceof EvaluatePoint
        || o instanceof LimitPoint){
            // Four different point types share the "tool" module.
            header.put("module","tool");
        }
        else if(o instanceof  ShortLinkPoint){
            // ShortLinkPoint is also "tool", but it additionally triggers addRedirectionAccessNum
            // with the point's sk and the same userId. That call sends userId even when it is 0.
            header.put("module","tool");
            addRedirectionAccessNum(((ShortLinkPoint) o).getSk(),userId);
        }
        header.put("appType","2");
        // The event type comes from the wrapping response, not from the content object.
        header.put("eventType",response.getType());
        // Only the content is serialized into the body, not the PointResponse wrapper. Module and
        // event type travel in the headers instead.
        RequestBody body =RequestBody.create(MediaType.parse("application/json"),JSON.toJSONString(o));
        // The service proxy is created from the local Retrofit instance, so it does not share the
        // repository manager's configuration.
        return retrofit.create(UserService.class).saveAppVisitInfo(body,header);
    }

    @Override
    public Observable<HttpResponse<List<PosterInfo>>> queryPosterConfig(int start,int size) {
        RequestBody body =null;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("start",start);
            jsonObject.put("size",size);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryPosterConfig(body);
    }

    @Override
    public Observable<HttpResponse<ShareCount>> countUserForward() {
        RequestBody body =null;
        JSONObject jsonObject=new JSONObject();
        body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(CommonService.class).countUserForward(body);
    }

    @Override
    public Observable<HttpResponse<List<FunnyText>>> queryMessage(int start,int size) {
        RequestBody body =null;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("start",start);
            jsonObject.put("size",size);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryMessage(body);
    }

    @Override
    public Observable<HttpResponse<List<ShareInfo>>> serachForwardByUserId(int start, int size) {
        RequestBody body =null;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("start",start);
            jsonObject.put("size",size);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(CommonService.class).serachForwardByUserId(body);
    }

    @Override
    public Observable<HttpResponse> createForward(ShareInfoDto dto) {
        RequestBody body =RequestBody.create(MediaType.parse("application/json"),JSON.toJSONString(dto));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).createForward(body);
    }

    @Override
    public Observable<HttpResponse<LoginInfo>> csbWxLogin(LoginInfoDto dto) {
        RequestBody body =RequestBody.create(MediaType.parse("application/json"),JSON.toJSONString(dto));
        return mRepositoryManager.obtainRetrofitService(UserService.class).login(body);
    }

    @Override
    public Observable<HttpResponse> csbWxRelieveBind() {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(UserService.class).csbWxRelieveBind(body);
    }

    @Override
    public Observable<HttpResponse<LoginInfo>> csbWxBindPhone(LoginInfoDto dto) {
        RequestBody body =RequestBody.create(MediaType.parse("application/json"),JSON.toJSONString(dto));
        return mRepositoryManager.obtainRetrofitService(UserService.class).csbWxBindPhone(body);
    }

    @Override
    public Observable<HttpResponse<Boolean>> tokenValid() {
        JSONObject jsonObject = new JSONObject();
        RequestBody body =RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(CommonService.class).tokenValid(body);
    }

    @Override
    public Observable<HttpResponse> saveContact(String list) {
        Map map=new HashMap();
        map.put("list",list);
        RequestBody body =RequestBody.create(MediaType.parse("application/json"),JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).saveContact(body);
    }

    @Override
    public Observable<HttpResponse<List<CarMoveBean>>> queryCarMove(QueryCarMoveParamsBean bean) {
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryCarMove(bean);
    }

    @Override
    public Observable<HttpResponse> addRedirectionAccessNum(String sk,int user) {
        RequestBody body =null;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("sk",sk);
            jsonObject.put("userId",user);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addRedirectionAccessNum(body);
    }

    @Override
    public Observable<HttpResponse> shopCertApply(ShopAuthenInfoDto dto) {
        RequestBody body =RequestBody.create(MediaType.parse("application/json"),JSON.toJSONString(dto));
        return mRepositoryManager.obtainRetrofitService(UserService.class).shopCertApply(body);
}

    @Override
    public Observable<HttpResponse> modifyPwd(String oldPwd,String confirmOldPwd,String pwd) {
        RequestBody body =null;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("oldPwd",oldPwd);
            jsonObject.put("pwd",pwd);
            jsonObject.put("pwdConfirm",pwd);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).modifyPwd(body);
    }

    @Override
    public Observable<HttpResponse<User>> queryUserDetail(int id) {
        RequestBody body =null;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("id",id);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryUserDetail(body);
    }

    @Override
    public Observable<HttpResponse> addCustomPushAccessNum(String id) {
        RequestBody body =null;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("id",id);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).addCustomPushAccessNum(body);
    }

    @Override
    public Observable<HttpResponse<FunnyText>> carMessageDetail(int messageId) {
        RequestBody body =null;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("messageId",messageId);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(CarService.class).carMessageDetail(body);
    }

    @Override
    public Observable<HttpResponse<List<Car>>> queryMyCarsList(int userId, int status, int start, int size, String brandIds) {
        RequestBody body =null;
        Map map=new HashMap();
        switch (status){
            case 1:
                int[] arr={0,1};
                map.put("statusList",arr);
                break;
            case 2:
                int[] arr2={2};
                map.put("statusList",arr2);
                break;
            case 3:
                int[] arr3={3,4};
                map.put("statusList",arr3);
                break;
        }
        // split produces strings, so "3,12" is sent as ["3","12"] with quoted elements. The list
        // is skipped when StringUtils.isEmpty(brandIds) is true.
        if(!StringUtils.isEmpty(brandIds)){
            map.put("brandIdList",brandIds.split(","));
        }
        map.put("userId",userId);
        map.put("start",start);
        map.put("size",size);
        body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryMyCarsList(body);
    }

    @Override
    public Observable<HttpResponse<HttpResponse2<FunnyText>>> queryOnSaleCarMessage(int from, int start, int size, int attribute, int id) {
        RequestBody body =null;
        Map map=new HashMap();
        map.put("start",start);
        map.put("size",size);
        // In this mode both lists are always sent. 0 becomes an empty array, and any other value,
        // negatives included, a one-element array. For example attribute=0, id=9 gives
        // "level1IdList":[],"level2IdList":[9].
        if(from==71001){
            int[] arr=(attribute==0)?new int[0]:new int[]{attribute};
            map.put("level1IdList",arr);
            int[] arr2=(id==0)?new int[0]:new int[]{id};
            map.put("level2IdList",arr2);
        }else{
            // Here only positive values are sent, and each list is left out otherwise. For example
            // attribute=4, id=0 gives only "brandIdList":[4] plus paging.
            if(attribute>0){
                int[] arr1={attribute};
                map.put("brandIdList",arr1);
            }if(id>0){
                int[] arr2={id};
                map.put("seriesIdList",arr2);
            }
        }
        body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        // The endpoint is chosen by the same from test as the body, so the two branches must stay
        // in step.
        if(from==71001){
            return  mRepositoryManager.obtainRetrofitService(CarService.class).queryOnSaleCarMessage2(body);
        }else{
            return  mRepositoryManager.obtainRetrofitService(CarService.class).queryOnSaleCarMessage(body);
        }
    }

    @Override
    public Observable<HttpResponse> carPointApply(int point) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pointTaskId",point);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(CarService.class).carPointApply(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()));
    }

    @Override
    public Observable<HttpResponse<Car>> getCarDetail(int id) {
        RequestBody body=null;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("id",id);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(CarService.class).carDetail(body);
    }

    /**
     * brandId and seriesId are placed in brandIdList and seriesIdList. Non-positive
     * values are left out, so 0 and 0 send "{}".
     */
    @Override
    public Observable<HttpResponse<TotalBean>> queryOnSaleCarMessageTotal(int brandId,int seriesId) {
        RequestBody body =null;
        Map map=new HashMap();

        // For example brandId 4 and seriesId 0 gives {"brandIdList":[4]}. This matches the
        // non-71001 filter branch of queryOnSaleCarMessage, without the paging fields.
        if(brandId>0){
            int[] arr1={brandId};
            map.put("brandIdList",arr1);
        }if(seriesId>0){
            int[] arr2={seriesId};
            map.put("seriesIdList",arr2);
        }
        body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return  mRepositoryManager.obtainRetrofitService(CarService.class).queryOnSaleCarMessageTotal(body);
    }

    @Override
    public Observable<HttpResponse<List<ConfigInfo>>> queryCarHightLightConfigById(int id) {
        RequestBody body=null;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("modelId",id);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryCarHightLightConfigById(body);
    }

    @Override
    public Observable<HttpResponse> messageBrowseCount(int id) {
        RequestBody body=null;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("messageId",id);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(CarService.class).messageBrowseCount(body);
    }

    /**
     * The method body is empty, so calling it has no effect.
     */
    @Override
    public void clearAllCache() {

    }
}
