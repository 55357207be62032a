/*
 * Builds JSON request bodies for the car contract's car, video, text, purchase-offer, subscription
 * and coin calls, and hands them to Retrofit service interfaces obtained from the repository
 * manager. Most methods take the same path. They put the arguments into an org.json JSONObject, or
 * into a HashMap or bean that fastjson serializes when lists, arrays or whole objects must go out.
 * They wrap the resulting text in an OkHttp RequestBody of type application/json and return the
 * Observable from the matching CarService, CommonService or UserService method. The class holds no
 * per-call state; the shared object is the repository manager inherited from BaseModel, so calls
 * need no particular order.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.mellania.mvpbase.mvp.BaseModel;
import com.google.gson.internal.LinkedTreeMap;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.CarService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.CommonService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.UserService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.bo.NewSubscribeBo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.bo.OldSubscribeBo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.CarListDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.DtoNewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.EvaluateDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.NewCarDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.NewCarListDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PayInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PublicDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.SeekNewCarDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AccessInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AdvanceEvaluate;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Banner;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarAssessParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarConfig;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarFilter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarList;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarRepairInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarReportDetailBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarResponse1;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CategoryInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CcReportInfoAddReq;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Collection;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CollectionResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CollectionResponseNew;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ConfigInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CouponResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Dealer;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Evaluate;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.EvaluateResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.LovedTextResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.LovedVideoResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PageDataBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PayInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PlayAuth;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PriceType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Public;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Query4S;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ReportPreQueryBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShopInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SpecialPriceBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Tag;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TopicTheme;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.BidRecordsBidNote;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.BidRecordsBidRecord;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class CarModel extends BaseModel implements CarContract.Model {
    /**
     * Dagger fills this field only after the constructor returns, so it holds nothing while the
     * constructor body runs.
     */
    @Inject
    AppComponent mAppComponent;//用于获取一些app全局信息


    /**
     * Dagger creates the model through this constructor and supplies the repository manager from
     * the component graph.
     */
    @Inject
    public CarModel(IRepositoryManager repositoryManager) {
        // BaseModel keeps the manager as mRepositoryManager; every network method below reads that
        // field to get its service.
        super(repositoryManager);
    }

    /**
     * 查询车辆品牌
     */
    @Override
    public Observable<HttpResponse> getCarBrands() {
        // No body is built here because the CarService method takes no argument, so what goes over
        // the wire is defined by the service interface alone.
        return mRepositoryManager.obtainRetrofitService(CarService.class).getCarBrands();
    }

    /**
     * 查询所有品牌
     */
    @Override
    public Observable<HttpResponse> queryBrandListByImportType(int importType) {
        // The import type goes out under the key id, not importType as in getBrandSeries and
        // queryModelByImportType; importType 2 yields {"id":2}.
        JSONObject object = new JSONObject();
        try {
            object.put("id", importType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Because the parsed media type names no charset, OkHttp's create(MediaType, String)
        // encodes the text as UTF-8 and adds charset=utf-8 to the content type. Every body built
        // below does the same.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // The service is fetched from the manager at each call rather than kept in a field, so the
        // model always uses whatever the manager returns at that moment.
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryBrandListByImportType(requestBody);
    }

    /**
     * 获取车系
     */
    @Override
    public Observable<HttpResponse<LinkedTreeMap<String, List<Car>>>> getBrandSeries(int brandId, int importType) {
        // Both ids go out as JSON numbers, so brandId 5 and importType 1 give
        // {"brandId":5,"importType":1}. org.json keeps no fixed key order, and JSON does not need
        // one.
        JSONObject object = new JSONObject();
        try {
            object.put("brandId", brandId);
            object.put("importType", importType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // The endpoint is querySeries. Its result is typed as a Gson LinkedTreeMap from string
        // keys to car lists by the service signature.
        return mRepositoryManager.obtainRetrofitService(CarService.class).querySeries(requestBody);
    }

    @Override
    public Observable<HttpResponse<LinkedTreeMap<String, List<Car>>>> getBrandSeries2(int brandId, int importType) {
        // Delegates unchanged, so both names send the identical request; a change to
        // getBrandSeries changes this method too.
        return getBrandSeries(brandId, importType);
    }

    @Override
    public Observable<HttpResponse<Object>> queryModel(int seriesId) {
        // Sends seriesId alone. queryModelByImportType adds importType and calls a separate
        // endpoint.
        JSONObject object = new JSONObject();
        try {
            object.put("seriesId", seriesId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryModel(requestBody);
    }

    /**
     * 根据车系ID获取到车型
     */
    @Override
    public Observable<HttpResponse<Object>> queryModelByImportType(int seriesId, int importType) {
        JSONObject object = new JSONObject();
        try {
            object.put("seriesId", seriesId);
            object.put("importType", importType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryModelByImportType(requestBody);
    }

    /**
     * 查询4S详细历史记录
     */
    @Override
    public Observable<HttpResponse<List<Query4S>>> queryCarReportList(int start, int size, int[] queryTypeList, int[] statusList, String carSearch) {
        // A HashMap serialized by fastjson is used instead of JSONObject because the two filters
        // are int arrays, which fastjson writes as JSON arrays.
        Map<String, Object> object = new HashMap<>();
        // Both arrays must be non-null, because their length is read directly. An empty array
        // leaves its key out of the body entirely rather than sending [].
        if (queryTypeList.length != 0) {
            object.put("queryTypeList", queryTypeList);
        }
        if (statusList.length != 0) {
            object.put("statusList", statusList);
        }
        // start and size go in unconditionally, whatever the filters hold.
        object.put("start", start);
        object.put("size", size);
        // TextUtils.isEmpty is true for both null and "", so either leaves carSearch out. For
        // example, start 0, size 10, queryTypeList {1}, an empty statusList and carSearch "" send
        // only queryTypeList:[1], start:0 and size:10.
        if (!TextUtils.isEmpty(carSearch)) {
            object.put("carSearch", carSearch);
        }
        // Keys appear in HashMap iteration order, which is not fixed.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(object));
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryCarReportList(requestBody);
    }

    /**
     * 获取小视频
     */
    @Override
    public Observable<HttpResponse<List<FunnyVideo>>> queryVedio(int start, int size) {
        // Paging pair only. The same start/size shape is reused by queryMyCarPurchase,
        // queryUser4SRecord, recommendMessage, recommendVedio and the offer queries, each on its
        // own endpoint.
        JSONObject object = new JSONObject();
        try {
            object.put("start", start);
            object.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryVedio(requestBody);
    }

    /**
     * 获取默认热门视频 列表
     */
    @Override
    public Observable<HttpResponse<List<FunnyVideo>>> queryRandomVideo() {
        // An empty JSONObject serializes to {}, so parameterless endpoints like this one still
        // receive a JSON body rather than none.
        JSONObject object = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // Posts {} to CarService; compare recommendVedio, which pages through UserService instead.
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryRandomVideo(requestBody);
    }

    /**
     * 获取上传文件权限
     */
    @Override
    public Observable<HttpResponse<AccessInfo>> getOSSAccessInfo() {
        // Routed to CommonService, as are queryAllCity and queryProvinceCity; the body is the
        // empty object {}.
        JSONObject object = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getOSSAccessInfo(requestBody);
    }

    /**
     * 获取视频播放凭证
     */
    @Override
    public Observable<HttpResponse<PlayAuth>> getUserVedioPlayAuth(int vedioId) {
        JSONObject object = new JSONObject();
        try {
            // The key text vedioId is part of the wire format and is shared with collectVedio, so
            // its spelling must match on both.
            object.put("vedioId", vedioId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserVedioPlayAuth(requestBody);
    }

    /**
     * 标记关注
     */
    @Override
    public Observable<HttpResponse> markAttentionUser(int type, int objId) {
        // type and objId go out as plain numbers; type 1 and objId 42 give {"type":1,"objId":42}.
        JSONObject object = new JSONObject();
        try {
            object.put("type", type);
            object.put("objId", objId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(UserService.class).markAttentionUser(requestBody);
    }

    /**
     * 取消关注
     */
    @Override
    public Observable<HttpResponse> cancelAttentionUser(int type, List<Integer> ojbIdList) {
        // A map serialized by fastjson is used so the id list is written as a JSON array: type 1
        // with [3, 7] gives {"type":1,"ojbIdList":[3,7]}. The key here is ojbIdList, not the objId
        // used by markAttentionUser. By default fastjson drops null map values, so a null list
        // leaves the key out.
        Map<String, Object> object = new HashMap<>();
        object.put("type", type);
        object.put("ojbIdList", ojbIdList);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(object));
        return mRepositoryManager.obtainRetrofitService(UserService.class).cancelAttentionUser(requestBody);
    }

    /**
     * 收藏视频
     */
    @Override
    public Observable<HttpResponse<Collection>> collectVedio(int vedioId) {
        // Same vedioId body as getUserVedioPlayAuth, sent to the collect endpoint instead; the
        // response is typed as Collection by the service.
        JSONObject object = new JSONObject();
        try {
            object.put("vedioId", vedioId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(UserService.class).collectVedio(requestBody);
    }

    /**
     * 查询城市
     */
    @Override
    public Observable<HttpResponse> queryAllCity() {
        // Empty body again. queryProvinceCity returns a typed province list, whereas this returns
        // an untyped HttpResponse.
        JSONObject object = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryAllCity(requestBody);
    }

    /**
     * 我的求购
     */
    @Override
    public Observable<HttpResponse<List<NewCar>>> queryMyCarPurchase(int start, int size) {
        JSONObject object = new JSONObject();
        try {
            object.put("start", start);
            object.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryMyCarPurchase(requestBody);
    }

    @Override
    public Observable<HttpResponse> saveCarPurchaseInfo(int modelId, String cityCode, double guidePrice, double minPrice, double maxPrice, String outColor, String innerColor, String remark) {
        // The three prices are doubles. Android's org.json writes a whole-valued double without a
        // fraction, so 150000.0 goes out as 150000 while 149999.5 stays 149999.5.
        JSONObject object = new JSONObject();
        try {
            object.put("modelId", modelId);
            // A null cityCode removes the key, because JSONObject.put with a null value drops the
            // mapping rather than storing JSON null.
            object.put("cityCode", cityCode);
            // put(String, double) throws JSONException for NaN or infinite values, and the catch
            // then skips every later put. A NaN guidePrice therefore sends only modelId and
            // cityCode.
            object.put("guidePrice", guidePrice);
            object.put("minPrice", minPrice);
            object.put("maxPrice", maxPrice);
            // Colors and remark are optional: null or empty strings are left out rather than sent
            // as "".
            if (!TextUtils.isEmpty(outColor)) {
                object.put("outColor", outColor);
            }
            if (!TextUtils.isEmpty(innerColor)) {
                object.put("innerColor", innerColor);
            }
            if (!TextUtils.isEmpty(remark)) {
                object.put("remark", remark);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).saveCarPurchaseInfo(requestBody);
    }

    @Override
    public Observable<HttpResponse<PageDataBean<NewCar>>> queryNewCarInfo(CarFilter serachDto) {
        JSONObject object = new JSONObject();
        // The whole CarFilter is serialized by fastjson, so the body's keys are its bean
        // properties; fastjson omits null-valued properties by default.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(serachDto));
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryNewCarInfo(requestBody);
    }

    /**
     * 查询所有品牌
     */
    @Override
    public Observable<HttpResponse> queryAllPurchaseBrand() {
        // Like getCarBrands, this endpoint takes no body argument.
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryAllPurchaseBrand();
    }

    /**
     * 新车查询
     */
    @Override
    public Observable<HttpResponse<CarResponse1>> searchCar(CarParamsBean carDto) {
        // The CarParamsBean is serialized whole, so any property with a getter reaches the body
        // without changes here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(carDto));
        return mRepositoryManager.obtainRetrofitService(CarService.class).searchCar(requestBody);
    }

    /**
     * 4s 车商品查询
     */
    @Override
    public Observable<HttpResponse<Query4S>> check4SQuery(String data) {
        JSONObject object = new JSONObject();
        try {
            // The argument is sent under vin. A null value removes the key and leaves {}.
            object.put("vin", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).check4SQuery(requestBody);
    }

    /**
     * 查询用户4S历史查询记录
     */
    @Override
    public Observable<HttpResponse<List<Query4S>>> queryUser4SRecord(int start, int size) {
        JSONObject object = new JSONObject();
        try {
            object.put("start", start);
            object.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryUser4SRecord(requestBody);
    }

    /**
     * 获取所有省份
     */
    @Override
    public Observable<HttpResponse<List<Province>>> queryProvinceCity() {
        JSONObject object = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryProvinceCity(requestBody);
    }

    /**
     * 查询小视频专题分类
     */
    @Override
    public Observable<HttpResponse<List<TopicTheme>>> videoTheme() {
        // The video theme list goes to UserService, while its text counterpart messageTheme goes
        // to CarService.
        JSONObject object = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(UserService.class).videoTheme(requestBody);
    }

    /**
     * 根据关键字搜索小视频
     */
    @Override
    public Observable<HttpResponse<List<FunnyVideo>>> searchVedio(String key, int start, int size) {
        JSONObject object = new JSONObject();
        try {
            // Unlike queryMessage, the key is put unconditionally: a null key drops searchKey and
            // an empty one sends "".
            object.put("searchKey", key);
            object.put("start", start);
            object.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(UserService.class).searchVedio(requestBody);
    }

    /**
     * 查询文本分类专题
     */
    @Override
    public Observable<HttpResponse<List<CategoryInfo>>> messageTheme() {
        JSONObject object = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).messageTheme(requestBody);
    }

    /**
     * 查询默认热门文本
     */
    @Override
    public Observable<HttpResponse<List<FunnyText>>> recommendMessage(int start, int size) {
        JSONObject object = new JSONObject();
        try {
            object.put("start", start);
            object.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).recommendMessage(requestBody);
    }

    /**
     * 查询默认热门视频
     */
    @Override
    public Observable<HttpResponse<List<FunnyVideo>>> recommendVedio(int start, int size) {
        // Same paging body as recommendMessage, sent to UserService instead of CarService.
        JSONObject object = new JSONObject();
        try {
            object.put("start", start);
            object.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(UserService.class).recommendVedio(requestBody);
    }

    /**
     * 根据专题ID或者关键词查询文本
     */
    @Override
    public Observable<HttpResponse<List<FunnyText>>> queryMessage(int themeId, String key, int start, int size) {
        // Both filters are optional and independent. themeId 0, key "suv", start 20 and size 10
        // give {"searchKey":"suv","start":20,"size":10}; themeId 3 with an empty key gives
        // {"themeId":3,"start":20,"size":10}.
        JSONObject object = new JSONObject();
        try {
            // Zero and negative ids count as no theme, so passing 0 searches by keyword alone.
            if (themeId > 0) {
                object.put("themeId", themeId);
            }
            if (!TextUtils.isEmpty(key)) {
                object.put("searchKey", key);
            }
            object.put("start", start);
            object.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryMessage(requestBody);
    }

    /**
     * 查询进口类型的
     */
    @Override
    public Observable<HttpResponse> queryImportType() {
        JSONObject object = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryImportType(requestBody);
    }

    /**
     * 查询用户的求购信息
     */
    @Override
    public Observable<HttpResponse<List<SeekNewCar>>> queryCarPurchaseInfo(CarFilter serachDto) {
        JSONObject object = new JSONObject();
        // Same CarFilter serialization as queryNewCarInfo, but sent to a different endpoint and
        // typed as a plain list rather than a page bean.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(serachDto));
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryCarPurchaseInfo(requestBody);
    }

    /**
     * 查询用户的求购信息
     */
    @Override
    public Observable<HttpResponse<List<SeekNewCar>>> queryMyCarPurchaseInfo(int start, int size) {
        // Paging-only body, the same shape as queryMyCarPurchase, sent to its own endpoint and
        // typed as SeekNewCar.
        JSONObject object = new JSONObject();
        try {
            object.put("start", start);
            object.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryMyCarPurchaseInfo(requestBody);
    }

    /**
     * 查询投标情况
     */
    @Override
    public Observable<HttpResponse<List<BidRecordsBidRecord>>> queryCarPurchaseOfferSummaryInfo(int start, int size) {
        JSONObject object = new JSONObject();
        try {
            object.put("start", start);
            object.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryCarPurchaseOfferSummaryInfo(requestBody);
    }

    /**
     * 投标列表
     */
    @Override
    public Observable<HttpResponse<List<BidRecord>>> queryMoreCarPurchaseOfferRecord(int purchaseId, int start, int size) {
        JSONObject object = new JSONObject();
        try {
            // purchaseId is added beside the paging pair; 12, 0 and 20 give
            // {"purchaseId":12,"start":0,"size":20}.
            object.put("purchaseId", purchaseId);
            object.put("start", start);
            object.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryMoreCarPurchaseOfferRecord(requestBody);
    }

    /**
     * 标记为已电话沟通
     */
    @Override
    public Observable<HttpResponse> setCarPurchaseOfferCalled(long purchaseId) {
        JSONObject object = new JSONObject();
        try {
            // The long id goes out under id. org.json writes a long exactly, so values beyond the
            // int range keep every digit.
            object.put("id", purchaseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).setCarPurchaseOfferCalled(requestBody);
    }

    /**
     * 我的投标
     */
    @Override
    public Observable<HttpResponse<List<BidRecordsBidNote>>> queryMyCarPurchaseOffer(int start, int size) {
        JSONObject object = new JSONObject();
        try {
            object.put("start", start);
            object.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryMyCarPurchaseOffer(requestBody);
    }

    /**
     * 查询养车信息
     */
    @Override
    public Observable<HttpResponse<CarRepairInfo>> getCarRepairInfo(int carId) {
        JSONObject object = new JSONObject();
        try {

            // A fixed function code string is sent alongside carId. getCcReportInfo builds the
            // same shape with a different fixed code, so the two requests differ only in that code
            // and their endpoint.
            object.put("carId", carId);
            object.put("syncFunctionCode", "G0002");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).getCarRepairInfo(requestBody);
    }

    /**
     * 查询CC车况评估报告
     */
    @Override
    public Observable<HttpResponse<CcReportInfoAddReq>> getCcReportInfo(int carId) {
        JSONObject object = new JSONObject();
        try {
            object.put("carId", carId);
            object.put("syncFunctionCode", "G0003");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).getCcReportInfo(requestBody);
    }

    /**
     * 提交积分任务
     */
    @Override
    public Observable<HttpResponse> carPointApply(int taskId) {
        JSONObject object = new JSONObject();
        try {
            // The argument is renamed from taskId to pointTaskId on the wire.
            object.put("pointTaskId", taskId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).carPointApply(requestBody);
    }

    /**
     * 新车提交订阅
     */
    @Override
    public Observable<HttpResponse> subscribeNewCarAddOrEdit(NewSubscribeBean condition) {
        // The subscription bean is serialized whole by fastjson, so a property added to
        // NewSubscribeBean with a getter reaches the body without changes here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(condition));
        return mRepositoryManager.obtainRetrofitService(CarService.class).subscribeNewCarAddOrEdit(requestBody);
    }

    /**
     * 二手车提交订阅
     */
    @Override
    public Observable<HttpResponse> subscribeSecondCarAddOrEdit(OldSubscribeBean condition) {
        // Same whole-bean serialization as the new-car subscription, using OldSubscribeBean and
        // its own endpoint.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(condition));
        return mRepositoryManager.obtainRetrofitService(CarService.class).subscribeSecondCarAddOrEdit(requestBody);
    }

    /**
     * 查询我的新车订阅列表
     */
    @Override
    public Observable<HttpResponse<NewSubscribeBo>> subscribeNewCarMultQry(int resultFlag) {
        // resultFlag is the only field; subscribeSecondCarMultQry builds the identical body for
        // its own endpoint.
        JSONObject object = new JSONObject();
        try {
            object.put("resultFlag", resultFlag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).subscribeNewCarMultQry(requestBody);
    }

    /**
     * 查询我的二手车订阅信息
     */
    @Override
    public Observable<HttpResponse<OldSubscribeBo>> subscribeSecondCarMultQry(int resultFlag) {
        JSONObject object = new JSONObject();
        try {
            object.put("resultFlag", resultFlag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).subscribeSecondCarMultQry(requestBody);
    }

    /**
     * 购买河马币
     */
    @Override
    public Observable<HttpResponse> buyHMB(int mcId) {
        JSONObject object = new JSONObject();
        try {
            // mcId is sent under id, the same key that setCarPurchaseOfferCalled and
            // queryBrandListByImportType use for their own values.
            object.put("id", mcId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(UserService.class).buyHMB(requestBody);
    }

    /**
     * 查询未使用的河马币
     */
    @Override
    public Observable<HttpResponse> getUserUsableHMB() {
        // Empty body; the untyped HttpResponse leaves callers to read its data without a declared
        // type.
        JSONObject object = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserUsableHMB(requestBody);
    }

    /**
     * 查询广告
     */
    @Override
    public Observable<HttpResponse<List<Banner>>> searchAllBannerComposite() {
        // Empty body; the Banner list type comes from the CarService declaration.
        JSONObject object = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).searchAllBannerComposite(requestBody);
    }

    @Override
    public Observable<HttpResponse> publishCar(PublicDto publicDto) {
        return null;
    }

    @Override
    public Observable<HttpResponse> modifyCarStatus(CarListDto carListDto) {
        return null;
    }

    @Override
    public Observable<HttpResponse> violationDeleteCar(List<Integer> list) {
        return null;
    }

    @Override
    public Observable<HttpResponse> carPurchaseOfferPrice(PriceType price) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<Car>>> violationCarList(int start, int size) {
        return null;
    }

    @Override
    public Observable<HttpResponse<CarConfig>> carConfig(int carId) {
        return null;
    }

    @Override
    public Observable<HttpResponse<Public>> carAssess(CarAssessParamsBean params) {
        return null;
    }

    @Override
    public Observable<HttpResponse<AdvanceEvaluate>> carEvaluate(EvaluateDto record) {
        return null;
    }

    @Override
    public Observable<HttpResponse<ReportPreQueryBean>> carReportPreQuery(String vin, String mileage) {
        return null;
    }

    @Override
    public Observable<HttpResponse<Car>> carDetail(int carId) {
        return null;
    }

    @Override
    public Observable<HttpResponse<Car>> editorToUpdate(int id) {
        return null;
    }

    @Override
    public Observable<HttpResponse> editorUpdate(PublicDto publicDto) {
        return null;
    }

    @Override
    public Observable<HttpResponse<PayInfo>> carEvaluatePrePay(PayInfoDto record) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<ShopInfo>>> queryCarDealers(String keyWord) {
        return null;
    }

    @Override
    public Observable<HttpResponse> delCarEvaluate(List<Integer> record) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<AdvanceEvaluate>>> evaluateAdvanceRecord(int start, int size) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<Model>>> vinAnalysis(String vin) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<Model>>> searchNewModelByPrice(int seriesId, String minPrice) {
        return null;
    }

    @Override
    public Observable<HttpResponse<Object>> searchNewCarModelBySeriesId(int seriesId, int importType, String excludeStr) {
        return null;
    }

    @Override
    public Observable<HttpResponse<Evaluate>> getUsedCarPrice(EvaluateDto record) {
        return null;
    }

    @Override
    public Observable<HttpResponse<EvaluateResponse>> evaluateRecord(int start, int size) {
        return null;
    }

    @Override
    public Observable<HttpResponse<AdvanceEvaluate>> getCarEvaluationDetail(int id) {
        return null;
    }

    @Override
    public Observable<HttpResponse> deleteEvaluate(List<Integer> record) {
        return null;
    }

    @Override
    public Observable<HttpResponse> queryAllSeries() {
        return null;
    }

    @Override
    public Observable<HttpResponse> queryNewBrandSeries() {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<Car>>> searchCar(int seriesId, int brandId, List<Integer> record, boolean refresh) {
        return null;
    }

    @Override
    public Observable<HttpResponse<CarResponse>> searchCar(int seriesId, int brandId, int start, int size) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<Car>>> queryMyCarsList(int type, int status, int start, int size) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<Car>>> queryUserCarsByStatus(int type, int status, int start) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<Car>>> queryWholesaleCarsByStatus(int type, int status, int start) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<NewCar>>> queryUserNewCarsByStatus(int type, int status, int start) {
        return null;
    }

    @Override
    public Observable<HttpResponse<CarList>> queryWholeSaleCarCount() {
        return null;
    }

    @Override
    public Observable<HttpResponse<CarList>> queryUserCarCount() {
        return null;
    }

    @Override
    public Observable<HttpResponse<CarList>> queryUserNewCarCount() {
        return null;
    }

    @Override
    public Observable<HttpResponse> modifyNewCarStatus(NewCarListDto newCarListDto) {
        return null;
    }

    @Override
    public Observable<HttpResponse> checkPartnerValid(int partner) {
        return null;
    }

    @Override
    public Observable<HttpResponse<User>> queryShopInfo(int partner) {
        return null;
    }

    @Override
    public Observable<HttpResponse> get4SQueryFee() {
        return null;
    }

    @Override
    public Observable<HttpResponse<PayInfo>> pre4SQueryOrder(String token, int type, double fee, int id, String phone, String vin) {
        return null;
    }

    @Override
    public Observable<HttpResponse<PayInfo>> order4sQuery(int id) {
        return null;
    }

    @Override
    public Observable<HttpResponse<PayInfo>> prePayCarReport(PayInfoDto record) {
        return null;
    }

    @Override
    public Observable<HttpResponse<User>> currentUserDetail() {
        return null;
    }

    @Override
    public Observable<HttpResponse> queryCarBrand(int carId) {
        return null;
    }

    @Override
    public Observable<HttpResponse> saveNewCar(NewCarDto newCarDto) {
        return null;
    }

    @Override
    public Observable<HttpResponse> delCarReport(List<Integer> record) {
        return null;
    }

    @Override
    public Observable<HttpResponse> seekNewCar(SeekNewCarDto seekNewCarDto) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<Dealer>>> queryPublisher(String searchKey) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<String>>> getProvince() {
        return null;
    }

    @Override
    public Observable<HttpResponse<CarReportDetailBean>> getCarReport(String reportId) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<Tag>>> queryAllCarTags() {
        return null;
    }

    @Override
    public Observable<HttpResponse> collectCar(int id) {
        return null;
    }

    @Override
    public Observable<HttpResponse> checkHasCollect(int id) {
        return null;
    }

    @Override
    public Observable<HttpResponse<NewCar>> getNewCar(int id) {
        return null;
    }

    @Override
    public Observable<HttpResponse> saveBid(int id, String price) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<CollectionResponse>>> queryUserCollection(int start, int size) {
        return null;
    }

    @Override
    public Observable<HttpResponse> queryPayTradeStatus(String record) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<Car>>> queryCarsByUser(int userId, int start, int size, int carId) {
        return null;
    }

    @Override
    public Observable<HttpResponse> createCarReportBill(String vin, String tradeNo, int goodsId, double amount, String contactName, String contactPhone, int goodsType, double mileage, int payType, int importType, int couponId) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<Car>>> queryCarsByUser(int userId, int[] record, int start) {
        return null;
    }

    @Override
    public Observable<HttpResponse> queryWhetherMarked(int id) {
        return null;
    }

    @Override
    public Observable<HttpResponse<CouponResponse>> queryUserUsableCoupon(int value, int couponId, int status) {
        return null;
    }

    @Override
    public Observable<HttpResponse> modifyWholesaleCarStatus(int couponId, int id) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<FunnyText>>> queryMessage(int start, int count, List<Integer> record, boolean refresh) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<FunnyVideo>>> searchVedio(int start, int size, List<Integer> list, boolean refresh) {
        return null;
    }

    @Override
    public Observable<HttpResponse<Car>> getNewCarDetail(int goodsId) {
        return null;
    }

    @Override
    public Observable<HttpResponse> cancelCollect(List<Integer> collectionIds) {
        return null;
    }

    @Override
    public Observable<HttpResponse<Car>> getWholeSaleCarDetail(int carId) {
        return null;
    }

    @Override
    public Observable<HttpResponse<PageDataBean<NewCar>>> queryNewCarInfo(int brandId, int seriesId, List<Integer> filterList, boolean isSurplusCar) {
        return null;
    }

    @Override
    public Observable<HttpResponse<SeekNewCar>> getCarPurchaseInfoDetail(int carId) {
        return null;
    }

    @Override
    public Observable<HttpResponse<BidInfo>> confirmBid(int carId, int brandId) {
        return null;
    }

    @Override
    public Observable<HttpResponse> resubmitCarPurchase(int carId) {
        return null;
    }

    @Override
    public Observable<HttpResponse> finishCarPurchase(int carId, int brandId) {
        return null;
    }

    @Override
    public Observable<HttpResponse> cancelCarPurchase(int carId) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<CollectionResponseNew>>> queryUserNewCollection(int start, int size) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<CollectionResponseNew>>> queryUserNewCarCollection(int start, int size) {
        return null;
    }

    @Override
    public Observable<HttpResponse> cancelCarPurchaseOffer(int carId) {
        return null;
    }

    @Override
    public Observable<HttpResponse> saveNewCarInfo(DtoNewCar dtoNewCar) {
        return null;
    }

    @Override
    public Observable<HttpResponse> cancelNewCarCollect(List<Integer> collectionIds) {
        return null;
    }

    @Override
    public Observable<HttpResponse<PayInfo>> buyCarReport(int payType) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<NewCar>>> searchNewCarDetailsAndShopByUserId(int userId, int start, int size, int status) {
        return null;
    }

    @Override
    public Observable<HttpResponse> searchNewCarBrandList(int importType) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<ConfigInfo>>> queryCarHightLightConfigById(int carId) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<SpecialPriceBean>>> getSpecialBrandList() {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<NewCar>>> queryMyNewCarInfo(String name, int start, int size) {
        return null;
    }

    @Override
    public Observable<HttpResponse> publishWholesaleCar(Public publicInfo) {
        return null;
    }

    @Override
    public Observable<HttpResponse<LovedVideoResponse>> queryMyVedioCollection(int record, int start) {
        return null;
    }

    @Override
    public Observable<HttpResponse<LovedTextResponse>> queryMyMessageCollection(int record, int start) {
        return null;
    }

    @Override
    public Observable<HttpResponse> cancleAllCollectVedio(List<Integer> record) {
        return null;
    }

    @Override
    public Observable<HttpResponse> cancleCollectAllMessage(List<Integer> record) {
        return null;
    }

    @Override
    public Observable<HttpResponse<Boolean>> tokenValid() {
        return null;
    }
}
