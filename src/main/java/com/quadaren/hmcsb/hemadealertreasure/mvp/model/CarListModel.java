/*
 * Turns each call's arguments into a JSON HTTP body and hands it to a Retrofit service, returning
 * that service's Observable without subscribing to it, so the caller chooses threading and when
 * the request runs. Bodies are built in three ways: an org.json JSONObject filled key by key, a
 * raw HashMap serialized by fastjson, or a whole DTO serialized by fastjson, sometimes with a
 * filter that drops a non-positive id. Requests go to CarService, UserService or CommonService,
 * each obtained from the repository manager passed to the constructor. The methods share no state
 * beyond that manager and the injected app component, so no call order is required between them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PropertyFilter;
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

/**
 * Activity-scoped, so one instance is shared within an activity's component, and presenters reach
 * it through CarContract.Model. Most methods follow one pattern: assemble JSON, wrap it in a
 * RequestBody typed application/json, then call the endpoint of the same or a similar name.
 */
@ActivityScope
public class CarListModel extends BaseModel implements CarContract.Model {
    /**
     * Filled by Dagger field injection, which runs only after the constructor returns, so it is
     * still null inside the constructor. editorUpdate reads the user entry from its extras map.
     */
    @Inject
    AppComponent mAppComponent;

    /**
     * Passes the repository manager to BaseModel, which exposes it as mRepositoryManager. Each
     * method asks it for its Retrofit service at call time instead of keeping a service in a field
     * here.
     */
    @Inject
    public CarListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse> getCarBrands() {
        // Sends no request body at all; the endpoint takes no arguments, unlike the calls further
        // down that post an empty {} object.
        return mRepositoryManager
                .obtainRetrofitService(CarService.class).getCarBrands();
    }

    @Override
    public Observable<HttpResponse<LinkedTreeMap<String, List<Car>>>> getBrandSeries(int brandId, int carImportType) {
        // importType is sent only when it is non-zero, so 0 means no import filter. For example,
        // brandId 5 with type 0 gives {"brandId":5}, and brandId 5 with type 2 gives
        // {"importType":2,"brandId":5}.
        JSONObject object = new JSONObject();
        try {
            if (carImportType != 0) {
                object.put("importType", carImportType);
            }
            object.put("brandId", brandId);
        } catch (JSONException e) {
            // JSONObject.put with an int value and a non-null key does not throw, so this branch
            // is not reached for these fields. If a put ever did fail, the request would still go
            // out carrying only the keys set before the failure.
            e.printStackTrace();
        }

        // With no charset in the media type, OkHttp encodes the string as UTF-8 and appends
        // charset=utf-8 to the content type. MediaType.parse returns a non-null type for this
        // fixed literal.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        // Goes to querySeries. getBrandSeries2 builds the same shape of body but filters on userId
        // and calls a different endpoint.
        return mRepositoryManager
                .obtainRetrofitService(CarService.class).querySeries(requestBody);
    }

    @Override
    public Observable<HttpResponse<LinkedTreeMap<String, List<Car>>>> getBrandSeries2(int brandId, int userId) {

        JSONObject object = new JSONObject();
        try {
            // userId is left out when it is 0, while brandId is always sent. For example, brandId
            // 8 with userId 0 gives {"brandId":8}.
            if (userId != 0) {
                object.put("userId", userId);
            }
            object.put("brandId", brandId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        // Routed to queryCarSeries2, not to the querySeries endpoint that getBrandSeries uses.
        return mRepositoryManager
                .obtainRetrofitService(CarService.class).queryCarSeries2(requestBody);
    }


    @Override
    public Observable<HttpResponse> queryAllSeries() {
        // No body is sent. queryNewBrandSeries calls this same endpoint.
        return mRepositoryManager
                .obtainRetrofitService(CarService.class).queryAllSeries();
    }

    @Override
    public Observable<HttpResponse<CarResponse1>> searchCar(CarParamsBean carParamsBean) {
        // fastjson serializes the whole parameter bean. With its default settings, null fields are
        // left out of the JSON, so filters the caller never set do not appear in the body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(carParamsBean));

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).searchCar(requestBody);
    }

    @Override
    public Observable<HttpResponse> collectCar(int carId) {

        JSONObject object = new JSONObject();
        try {
            // carId is the only key. checkHasCollect builds the identical body for a different
            // endpoint.
            object.put("carId", carId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).collectCar(requestBody);
    }

    @Override
    public Observable<HttpResponse> cancelCollect(List<Integer> ids) {
        // The key is used exactly as spelled, ojbIdList, and cancelNewCarCollect and
        // cancelAttentionUser use it too. An empty list is sent as [], and a null list makes
        // fastjson leave the key out, because its defaults skip null map values.
        Map<String, List<Integer>> dto = new HashMap<>();
        dto.put("ojbIdList", ids);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(dto));

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).cancelCollect(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<CollectionResponse>>> queryUserCollection(int start, int size) {
        JSONObject object = new JSONObject();
        try {
            // start and size are passed through unchanged and unchecked. For example, start 20 and
            // size 10 give {"start":20,"size":10}.
            object.put("start", start);
            object.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).queryUserCollection(requestBody);
    }

    @Override
    public Observable<HttpResponse<CarList>> queryUserCarCount() {
        // An empty JSONObject serializes to {}, so this POST carries an empty object rather than
        // no body.
        JSONObject object = new JSONObject();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).queryUserCarCount(requestBody);
    }

    @Override
    public Observable<HttpResponse<CarList>> queryUserNewCarCount() {
        // Same empty-object body, sent to the new-car count endpoint.
        JSONObject object = new JSONObject();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager.obtainRetrofitService(CarService.class).queryUserNewCarCount(requestBody);
    }

    @Override
    public Observable<HttpResponse<CarList>> queryWholeSaleCarCount() {
        // Same empty-object body, sent to the wholesale count endpoint.
        JSONObject object = new JSONObject();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).queryWholeSaleCarCount(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<String>>> getProvince() {

        // Unlike queryProvinceCity, this call sends no body, goes through UserService and returns
        // plain strings.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getProvince();
    }

    @Override
    public Observable<HttpResponse> publishWholesaleCar(Public aPublic) {
        // leave out the "id" property unless it is a positive value
        PropertyFilter idFilter = new PropertyFilter() {
            @Override
            public boolean apply(Object object, String name, Object value) {
                // fastjson calls apply once for each property and keeps the property when it
                // returns true. The name is compared ignoring case, so ID or Id is filtered too,
                // while every property with another name is kept whatever its value.
                return !name.equalsIgnoreCase("id") || (int) value > 0;
            }
        };

        // The filter is handed to the serializer for the whole call, so nested beans serialized
        // inside aPublic face the same id rule.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(aPublic, idFilter));

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).publishWholesaleCar(requestBody);
    }

    @Override
    public Observable<HttpResponse> saveNewCar(NewCarDto newCarDto) {

        // The whole NewCarDto is sent without a filter, to the same saveNewCarInfo endpoint that
        // saveNewCarInfo(DtoNewCar) uses with its id filter.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(newCarDto));

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).saveNewCarInfo(requestBody);
    }

    @Override
    public Observable<HttpResponse> queryImportType() {
        // Empty-object POST. The import types come back in an untyped HttpResponse.
        JSONObject object = new JSONObject();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).queryImportType(requestBody);
    }

    @Override
    public Observable<HttpResponse> searchNewCarBrandList(int importType) {

        JSONObject object = new JSONObject();
        try {
            // importType is always sent here, 0 included, unlike getBrandSeries, which leaves out
            // a zero type.
            object.put("importType", importType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).searchNewCarBrandList(requestBody);
    }

    @Override
    public Observable<HttpResponse<Object>> searchNewCarModelBySeriesId(int seriesId, int importType, String seriesName) {
        JSONObject object = new JSONObject();
        try {
            // The series name travels under the key mf. On Android, putting a null value removes
            // the key, so a null seriesName sends only seriesId and importType.
            object.put("seriesId", seriesId);
            object.put("importType", importType);
            object.put("mf", seriesName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).searchNewCarModelBySeriesId(requestBody);
    }

    @Override
    public Observable<HttpResponse> checkHasCollect(int carId) {
        JSONObject object = new JSONObject();
        try {
            // Same {carId} body as collectCar, sent to the checkHasCollect endpoint.
            object.put("carId", carId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).checkHasCollect(requestBody);
    }


    /**
     * 获取车视界用户收藏
     */
    @Override
    public Observable<HttpResponse<LovedVideoResponse>> queryMyVedioCollection(int start, int size) {

        // Same paging body as the other collection queries, but sent through UserService. The
        // message variant below goes through CarService.
        JSONObject object = new JSONObject();
        try {
            object.put("start", start);
            object.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(UserService.class).queryMyVedioCollection(requestBody);
    }

    /**
     * 我喜欢的 （资讯）
     */
    @Override
    public Observable<HttpResponse<LovedTextResponse>> queryMyMessageCollection(int start, int size) {
        // Same {start,size} body as the video variant, but this one is sent through CarService.
        JSONObject object = new JSONObject();
        try {
            object.put("start", start);
            object.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).queryMyMessageCollection(requestBody);
    }


    @Override
    public Observable<HttpResponse<List<Car>>> searchCar(int start, int size, List<Integer> idList, boolean showAllStatus) {
        // A raw HashMap lets a list, ints and a boolean share one body, and fastjson writes it as
        // a JSON object. idList must not be null, since size() is called on it. An empty list
        // leaves idList out, so ([], false) sends only start, size and showAllStatus.
        Map map = new HashMap();
        map.put("start", start);
        map.put("size", size);
        if (idList.size() > 0) {
            map.put("idList", idList);
        }
        map.put("showAllStatus", showAllStatus);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));

        // Routed to searchCar2. The bean overload of searchCar uses the searchCar endpoint.
        return mRepositoryManager
                .obtainRetrofitService(CarService.class).searchCar2(requestBody);
    }

    @Override
    public Observable<HttpResponse<CarResponse>> searchCar(int seriesId, int excludeId, int start, int size) {
        // All five keys are always present. excludeId is sent as ignoreId, and resultFlag is
        // always 3 for this overload.
        Map map = new HashMap();
        map.put("start", start);
        map.put("size", size);
        map.put("seriesId", seriesId);
        map.put("ignoreId", excludeId);
        map.put("resultFlag", 3);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).searchCar3(requestBody);
    }

    @Override
    public Observable<HttpResponse<PageDataBean<NewCar>>> queryNewCarInfo(int start, int size, List<Integer> idList, boolean showAllStatus) {
        // Same body rules as the list overload of searchCar, including the non-null idList
        // requirement, but the reply is a paged NewCar bean.
        Map map = new HashMap();
        map.put("start", start);
        map.put("size", size);
        if (idList.size() > 0) {
            map.put("idList", idList);
        }
        map.put("showAllStatus", showAllStatus);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).queryNewCarInfo(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<FunnyVideo>>> searchVedio(int start, int size, List<Integer> idList, boolean showAllStatus) {
        // Same body as queryNewCarInfo, sent to UserService.searchVedio.
        Map map = new HashMap();
        map.put("start", start);
        map.put("size", size);
        if (idList.size() > 0) {
            map.put("idList", idList);
        }
        map.put("showAllStatus", showAllStatus);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));

        return mRepositoryManager
                .obtainRetrofitService(UserService.class).searchVedio(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<FunnyText>>> queryMessage(int start, int size, List<Integer> idList, boolean showAllStatus) {
        // Same body again, sent through CarService. The four-argument queryMessage overload with a
        // theme and keyword is a separate method.
        Map map = new HashMap();
        map.put("start", start);
        map.put("size", size);
        if (idList.size() > 0) {
            map.put("idList", idList);
        }
        map.put("showAllStatus", showAllStatus);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).queryMessage(requestBody);
    }

    @Override
    public Observable<HttpResponse> cancleAllCollectVedio(List<Integer> list) {
        // Collection ids go under collectionIdList, not under the ojbIdList key that the car
        // cancels use.
        Map map = new HashMap();
        map.put("collectionIdList", list);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));

        return mRepositoryManager
                .obtainRetrofitService(UserService.class).cancleAllCollectVedio(requestBody);
    }

    @Override
    public Observable<HttpResponse> cancleCollectAllMessage(List<Integer> list) {
        // Same collectionIdList body as cancleAllCollectVedio, sent to the message endpoint.
        Map map = new HashMap();
        map.put("collectionIdList", list);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));

        return mRepositoryManager
                .obtainRetrofitService(UserService.class).cancleCollectAllMessage(requestBody);
    }

    @Override
    public Observable<HttpResponse<Boolean>> tokenValid() {
        // Empty-object POST to CommonService. The Boolean result arrives inside the HttpResponse
        // wrapper.
        JSONObject object = new JSONObject();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager.obtainRetrofitService(CommonService.class).tokenValid(requestBody);
    }

    @Override
    public Observable<HttpResponse> cancelNewCarCollect(List<Integer> ids) {
        // Same ojbIdList body as cancelCollect, routed to the new-car cancel endpoint.
        Map<String, List<Integer>> dto = new HashMap<>();
        dto.put("ojbIdList", ids);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(dto));

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).cancelNewCarCollect(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<CollectionResponseNew>>> queryUserNewCarCollection(int start, int size) {
        // Paging body sent to queryUserNewCarCollection. queryUserNewCollection sends the same
        // shape to a different endpoint.
        JSONObject object = new JSONObject();
        try {
            object.put("start", start);
            object.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).queryUserNewCarCollection(requestBody);
    }

    @Override
    public Observable<HttpResponse<Car>> carDetail(int id) {
        JSONObject object = new JSONObject();
        try {
            // The car id goes under the key id.
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).carDetail(requestBody);
    }

    @Override
    public Observable<HttpResponse<CarConfig>> carConfig(int modelId) {
        JSONObject object = new JSONObject();
        try {
            // The configuration is looked up by modelId, not by car id.
            // queryCarHightLightConfigById uses the same key.
            object.put("modelId", modelId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).carConfig(requestBody);
    }

    @Override
    public Observable<HttpResponse<User>> queryShopInfo(int id) {
        JSONObject object = new JSONObject();
        try {
            // The shop id is sent as id to UserService, and the reply is typed as a User.
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(UserService.class).queryShopInfo(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<Car>>> queryMyCarsList(int userId, int carStatus, int start, int size) {
        Map map = new HashMap();
        // carStatus selects a status list: 1 sends [0,1], 2 sends [2] and 3 sends [3,4]. Any other
        // value, 0 included, matches no case, so no statusList key is added.
        switch (carStatus) {
            case 1:
                int[] onSales = {0, 1};
                map.put("statusList", onSales);
                break;
            case 2:
                int[] sales = {2};
                map.put("statusList", sales);
                break;
            case 3:
                int[] off_sales = {3, 4};
                map.put("statusList", off_sales);
                break;
        }
        // userId and the paging keys are added after the switch, so they are present whichever
        // case ran.
        map.put("userId", userId);
        map.put("start", start);
        map.put("size", size);

        // fastjson writes the int arrays as JSON arrays. For example, carStatus 3, userId 9, start
        // 0 and size 20 give statusList [3,4] together with userId, start and size.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).queryMyCarsList(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<Car>>> queryCarsByUser(int userId, int[] carStatus, int ignoreId) {
        // Here the caller supplies the status array directly. A null array makes fastjson leave
        // statusList out, and an empty array sends []. ignoreId is always sent, 0 included.
        Map map = new HashMap();
        map.put("userId", userId);
        map.put("ignoreId", ignoreId);
        map.put("statusList", carStatus);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).queryCarsByUser(requestBody);
    }

    @Override
    public Observable<HttpResponse<NewCar>> getNewCar(int carId) {
        JSONObject object = new JSONObject();
        try {
            // The carId parameter is sent under the key id, the same key carDetail uses.
            object.put("id", carId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).getNewCar(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<NewCar>>> searchNewCarDetailsAndShopByUserId(int userId, int carId, int start, int size) {
        JSONObject object = new JSONObject();
        try {
            // carId is sent as ignoreId, the key that searchCar and queryCarsByUser also use to
            // exclude one record. userId and the paging keys travel with it.
            object.put("userId", userId);
            object.put("ignoreId", carId);
            object.put("size", size);
            object.put("start", start);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).searchNewCarDetailsAndShopByUserId(requestBody);
    }

    @Override
    public Observable<HttpResponse> queryWhetherMarked(int userId) {
        JSONObject object = new JSONObject();
        try {
            // userId is always sent, even when it is 0, and goes to UserService.
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(UserService.class).queryWhetherMarked(requestBody);
    }

    @Override
    public Observable<HttpResponse> queryNewBrandSeries() {

        // Calls the same queryAllSeries endpoint as queryAllSeries, with no body, so both methods
        // make the same request.
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryAllSeries();
    }

    @Override
    public Observable<HttpResponse<BidInfo>> confirmBid(int userId, int carId) {
        JSONObject object = new JSONObject();
        try {
            // The user id key here is uId, not the userId used elsewhere in this class.
            object.put("uId", userId);
            object.put("carId", carId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).confirmBid(requestBody);
    }

    @Override
    public Observable<HttpResponse> seekNewCar(SeekNewCarDto seekNewCarDto) {
        // The whole SeekNewCarDto is serialized without a filter, with nulls left out by
        // fastjson's defaults.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(seekNewCarDto));
        return mRepositoryManager
                .obtainRetrofitService(CarService.class).seekNewCar(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<Model>>> searchNewModelByPrice(int importType, String s) {
        JSONObject object = new JSONObject();
        try {
            // size is fixed at 100 and no start is sent, so one block of up to 100 models is asked
            // for. s goes under key, and a null s drops that key.
            object.put("importType", importType);
            object.put("key", s);
            object.put("size", 100);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).searchNewModelByPrice(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<BidRecordsBidRecord>>> queryCarPurchaseOfferSummaryInfo(int start, int size) {
        JSONObject object = new JSONObject();
        try {
            // Plain paging body. Both values are passed through unchecked.
            object.put("start", start);
            object.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).queryCarPurchaseOfferSummaryInfo(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<BidRecord>>> queryMoreCarPurchaseOfferRecord(int keyId, int start, int size) {
        JSONObject object = new JSONObject();
        try {
            // keyId is sent as purchaseId, the same key cancelCarPurchaseOffer uses.
            object.put("purchaseId", keyId);
            object.put("start", start);
            object.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).queryMoreCarPurchaseOfferRecord(requestBody);
    }

    @Override
    public Observable<HttpResponse> carPurchaseOfferPrice(PriceType priceType) {
        // PriceType is serialized whole, so its property names become the body's keys.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(priceType));
        return mRepositoryManager
                .obtainRetrofitService(CarService.class).carPurchaseOfferPrice(requestBody);
    }

    @Override
    public Observable<HttpResponse> cancelCarPurchaseOffer(int keyId) {
        JSONObject object = new JSONObject();
        try {
            // Sends the id as purchaseId, while cancelCarPurchase sends its id under id to a
            // different endpoint.
            object.put("purchaseId", keyId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).cancelCarPurchaseOffer(requestBody);
    }

    @Override
    public Observable<HttpResponse> finishCarPurchase(int keyId, int close) {
        JSONObject object = new JSONObject();
        try {
            // keyId is sent as id and the close argument as type.
            object.put("id", keyId);
            object.put("type", close);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).finishCarPurchase(requestBody);
    }

    @Override
    public Observable<HttpResponse> setCarPurchaseOfferCalled(long keyId) {
        JSONObject object = new JSONObject();
        try {
            // keyId is a long here, so an id above Integer.MAX_VALUE is sent intact. JSONObject
            // stores it as a number.
            object.put("id", keyId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).setCarPurchaseOfferCalled(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<AdvanceEvaluate>>> evaluateAdvanceRecord(int start, int size) {
        JSONObject object = new JSONObject();
        try {
            // Plain paging body for the advance-evaluation records.
            object.put("start", start);
            object.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).evaluateAdvanceRecord(requestBody);
    }

    @Override
    public Observable<HttpResponse<AdvanceEvaluate>> carEvaluate(EvaluateDto dto) {
        JSONObject object = new JSONObject();

        // The EvaluateDto is serialized by fastjson, and the body is built from that DTO alone.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(dto));

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).carEvaluate(requestBody);
    }

    @Override
    public Observable<HttpResponse> delCarEvaluate(List<Integer> list) {
        Map map = new HashMap();
        // The ids go under idList. deleteEvaluate builds the same body for a different endpoint.
        map.put("idList", list);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).delCarEvaluate(requestBody);
    }

    @Override
    public Observable<HttpResponse<PayInfo>> carEvaluatePrePay(PayInfoDto payInfoDto) {
        // The PayInfoDto is serialized whole. prePayCarReport sends the same DTO type to its own
        // endpoint.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(payInfoDto));

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).carEvaluatePrePay(requestBody);
    }

    @Override
    public Observable<HttpResponse<AdvanceEvaluate>> getCarEvaluationDetail(int id) {
        JSONObject object = new JSONObject();
        try {
            // The evaluation id is sent as id.
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager
                .obtainRetrofitService(CarService.class).getCarEvaluationDetail(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<Car>>> violationCarList(int start, int size) {
        // Paging body sent to the getHistoryCarList endpoint, which has a different name from this
        // method.
        JSONObject object = new JSONObject();
        try {
            object.put("start", start);
            object.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).getHistoryCarList(requestBody);
    }

    @Override
    public Observable<HttpResponse> delCarReport(List<Integer> list) {
        Map map = new HashMap();
        // The report ids go under idList. A null list makes fastjson leave the key out, giving {}.
        map.put("idList", list);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).delCarReport(requestBody);
    }

    @Override
    public Observable<HttpResponse> violationDeleteCar(List<Integer> list) {

        Map map = new HashMap();
        // The key here is list, not idList as in the other delete calls.
        map.put("list", list);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).violationDeleteCar(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<ConfigInfo>>> queryCarHightLightConfigById(int id) {
        JSONObject object = new JSONObject();
        try {
            // The id parameter is sent as modelId, the key carConfig also uses.
            object.put("modelId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).queryCarHightLightConfigById(requestBody);
    }

    @Override
    public Observable<HttpResponse<CarRepairInfo>> getCarRepairInfo(int carId) {
        JSONObject object = new JSONObject();
        try {
            object.put("carId", carId);
            // A fixed syncFunctionCode travels with carId. getCcReportInfo sends the same shape
            // with a different fixed code.
            object.put("syncFunctionCode", "G0002");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).getCarRepairInfo(requestBody);
    }

    @Override
    public Observable<HttpResponse<CcReportInfoAddReq>> getCcReportInfo(int carId) {
        JSONObject object = new JSONObject();
        try {
            object.put("carId", carId);
            // Same shape as getCarRepairInfo, but with its own fixed syncFunctionCode.
            object.put("syncFunctionCode", "G0003");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager.obtainRetrofitService(CarService.class).getCcReportInfo(requestBody);
    }

    @Override
    public Observable<HttpResponse> saveBid(int id, String offerPrice) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            // The offer price is sent as a JSON string under bid, not as a number, so the text
            // reaches the server as the caller passed it. A null offerPrice drops the key.
            object.put("bid", offerPrice);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager.obtainRetrofitService(CarService.class).saveBid(requestBody);
    }

    @Override
    public Observable<HttpResponse<PayInfo>> pre4SQueryOrder(String vin, int payMode, double payMoney, int couponId, String drivingLicense, String engineNo) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("payMode", payMode);
            // payMoney is sent under money. JSONObject rejects a NaN or infinite double with
            // JSONException. The keys are put in order, so such a value leaves only vin and
            // payMode in a body that is still sent.
            object.put("money", payMoney);
            // A couponId of 0 means no coupon, and the key is left out.
            if (couponId != 0) {
                object.put("couponId", couponId);
            }
            object.put("drivingLicense", drivingLicense);
            object.put("engineNo", engineNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager.obtainRetrofitService(CarService.class).pre4SQueryOrder(requestBody);
    }

    @Override
    public Observable<HttpResponse<Public>> carAssess(CarAssessParamsBean carAssessParamsBean) {
        // The whole CarAssessParamsBean is serialized, and the reply is typed as Public.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(carAssessParamsBean));

        return mRepositoryManager.obtainRetrofitService(CarService.class).carAssess(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<Tag>>> queryAllCarTags() {
        // Empty-object POST. The reply is the full tag list.
        JSONObject object = new JSONObject();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager.obtainRetrofitService(CarService.class).queryAllCarTags(requestBody);
    }

    @Override
    public Observable<HttpResponse> publishCar(PublicDto publicDto) {

        // PublicDto is serialized without a filter, unlike publishWholesaleCar, which drops a
        // non-positive id.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(publicDto));

        return mRepositoryManager.obtainRetrofitService(CarService.class).publishCar(requestBody);
    }

    @Override
    public Observable<HttpResponse> saveNewCarInfo(DtoNewCar newCarDto) {
        // leave out the "id" property unless it is a positive value
        PropertyFilter idFilter = new PropertyFilter() {
            @Override
            public boolean apply(Object object, String name, Object value) {
                // Same rule and the same case-insensitive name match as the filter in
                // publishWholesaleCar, written as a separate anonymous class.
                return !name.equalsIgnoreCase("id") || (int) value > 0;
            }
        };

        // Sent to the same endpoint as saveNewCar, but through the id filter, so a DTO whose id is
        // 0 is posted with no id key.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(newCarDto, idFilter));
        return mRepositoryManager.obtainRetrofitService(CarService.class).saveNewCarInfo(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<Province>>> queryProvinceCity() {
        // Empty-object POST to CommonService. getProvince instead sends no body to UserService.
        JSONObject object = new JSONObject();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryProvinceCity(requestBody);
    }

    @Override
    public Observable<HttpResponse<Object>> queryModel(int seriesId) {
        JSONObject object = new JSONObject();
        try {
            // Only seriesId is sent. queryModelByImportType adds an import type.
            object.put("seriesId", seriesId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager.obtainRetrofitService(CarService.class).queryModel(requestBody);
    }

    @Override
    public Observable<HttpResponse<Object>> queryModelByImportType(int seriesId, int carImportType) {
        JSONObject object = new JSONObject();
        try {
            object.put("seriesId", seriesId);
            // importType is always sent here, even 0, unlike getBrandSeries, which leaves a zero
            // type out.
            object.put("importType", carImportType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).queryModelByImportType(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<Car>>> queryCarsByUser(int userId, int carStatus, int start, int size) {
        Map map = new HashMap();
        // Same status mapping as queryMyCarsList: 1 gives [0,1], 2 gives [2], 3 gives [3,4], and
        // any other value sends no statusList. It posts to the same endpoint as the int[] overload
        // of queryCarsByUser.
        switch (carStatus) {
            case 1:
                int[] onSales = {0, 1};
                map.put("statusList", onSales);
                break;
            case 2:
                int[] sales = {2};
                map.put("statusList", sales);
                break;
            case 3:
                int[] off_sales = {3, 4};
                map.put("statusList", off_sales);
                break;
        }
        // These keys are set after the switch, so they are sent in every case.
        map.put("userId", userId);
        map.put("start", start);
        map.put("size", size);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).queryCarsByUser(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<Car>>> queryUserCarsByStatus(int carStatusType, int start, int size) {

        Map map = new HashMap();
        // Same status mapping, but with no userId. For example, carStatusType 2, start 0 and size
        // 20 send statusList [2], start 0 and size 20.
        switch (carStatusType) {
            case 1:
                int[] onSales = {0, 1};
                map.put("statusList", onSales);
                break;
            case 2:
                int[] sales = {2};
                map.put("statusList", sales);
                break;
            case 3:
                int[] off_sales = {3, 4};
                map.put("statusList", off_sales);
                break;
        }
        map.put("start", start);
        map.put("size", size);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).queryUserCarsByStatus(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<NewCar>>> queryUserNewCarsByStatus(int carStatusType, int start, int size) {
        JSONObject object = new JSONObject();
        try {
            // Unlike the used-car query above, the status type is sent unchanged as one status
            // value, with no mapping to a list.
            object.put("status", carStatusType);
            object.put("start", start);
            object.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).queryUserNewCarsByStatus(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<Car>>> queryWholesaleCarsByStatus(int carStatusType, int start, int size) {
        JSONObject object = new JSONObject();
        try {
            // Same raw single-status body as the new-car query, sent to the wholesale endpoint.
            object.put("status", carStatusType);
            object.put("start", start);
            object.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).queryWholesaleCarsByStatus(requestBody);
    }

    @Override
    public Observable<HttpResponse> modifyCarStatus(CarListDto carListDto) {

        // The CarListDto is serialized whole and posted to modifyCarStatus.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(carListDto));

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).modifyCarStatus(requestBody);
    }

    @Override
    public Observable<HttpResponse> modifyNewCarStatus(NewCarListDto carListDto) {

        // NewCarListDto is serialized whole, but the endpoint called is setNewCarStatus, whose
        // name differs from this method's.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(carListDto));

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).setNewCarStatus(requestBody);
    }

    @Override
    public Observable<HttpResponse> modifyWholesaleCarStatus(int keyId, int carStatusType) {
        JSONObject object = new JSONObject();
        try {
            // Builds an {id,status} body. The status value is passed through unchanged.
            object.put("id", keyId);
            object.put("status", carStatusType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).modifyWholesaleCarStatus(requestBody);
    }

    @Override
    public Observable<HttpResponse<CouponResponse>> queryUserUsableCoupon(int start, int size, int application) {
        JSONObject object = new JSONObject();
        try {
            object.put("start", start);
            object.put("size", size);
            // application is passed through unchanged, and the request goes to
            // UserService.queryUsableCoupon.
            object.put("application", application);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager.obtainRetrofitService(UserService.class).queryUsableCoupon(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<Dealer>>> queryPublisher(String key) {
        JSONObject object = new JSONObject();
        try {
            // A null key removes the mapping, so the body becomes {}.
            object.put("key", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager.obtainRetrofitService(UserService.class).queryPublisher(requestBody);
    }

    @Override
    public Observable<HttpResponse> get4SQueryFee() {
        // Empty-object POST. The fee comes back in an untyped response.
        JSONObject object = new JSONObject();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).get4SQueryFee(requestBody);
    }

    @Override
    public Observable<HttpResponse<PayInfo>> prePayCarReport(PayInfoDto payInfoDto) {
        // The PayInfoDto is serialized whole and posted to prePayCarReport.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(payInfoDto));

        return mRepositoryManager.obtainRetrofitService(CarService.class).prePayCarReport(requestBody);
    }

    @Override
    public Observable<HttpResponse> createCarReportBill(String brandName, String vin, int payMode, double money, String drivingLicense, String engineNo
            , int type, double trafficMoney, int couponId, int couponType, int reportId) {
        // Optional fields are added only when set. brandName is added when non-empty, couponId and
        // couponType together when couponId is non-zero, trafficMoney when non-zero, and reportId
        // under id when non-zero. For example, brandName "", couponId 0, trafficMoney 12.5 and
        // reportId 0 send vin, payMode, money, trafficMoney, drivingLicense, engineNo and type.
        JSONObject object = new JSONObject();
        try {
            // TextUtils.isEmpty treats null and "" alike, so either one leaves brandName out.
            if (!TextUtils.isEmpty(brandName))
                object.put("brandName", brandName);
            object.put("vin", vin);
            object.put("payMode", payMode);
            // A NaN or infinite money makes put throw. Every later key, type included, is then
            // missing from the body, which is still sent.
            object.put("money", money);
            // couponType is never sent without couponId, whatever couponType holds.
            if (couponId != 0) {
                object.put("couponId", couponId);
                object.put("couponType", couponType);
            }
            // The double is compared exactly, so any non-zero amount, even 0.001, is sent, while
            // 0.0 and -0.0 both count as zero and are left out.
            if (trafficMoney != 0) {
                object.put("trafficMoney", trafficMoney);
            }
            // The report id shares the generic key id, and is sent only when a non-zero id is
            // given.
            if (reportId != 0) {
                object.put("id", reportId);
            }
            object.put("drivingLicense", drivingLicense);
            object.put("engineNo", engineNo);
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).createCarReportBill(requestBody);
    }

    @Override
    public Observable<HttpResponse> buyHMB(int id) {
        JSONObject object = new JSONObject();
        try {
            // The id is sent as id to UserService.
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager.obtainRetrofitService(UserService.class).buyHMB(requestBody);
    }

    @Override
    public Observable<HttpResponse> getUserUsableHMB() {
        // Empty-object POST to UserService.
        JSONObject object = new JSONObject();


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserUsableHMB(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<SpecialPriceBean>>> getSpecialBrandList() {
        // Empty-object POST to UserService. The reply is a list of SpecialPriceBean.
        JSONObject object = new JSONObject();


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager.obtainRetrofitService(UserService.class).getSpecialBrandList(requestBody);
    }

    @Override
    public Observable<HttpResponse<CarReportDetailBean>> getCarReport(String id) {
        JSONObject object = new JSONObject();
        try {
            // id is a String here, so it is written as a JSON string. buyCarReport sends its int
            // id as a number.
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager.obtainRetrofitService(UserService.class).getCarReport(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<Model>>> vinAnalysis(String vin) {
        JSONObject object = new JSONObject();
        try {
            // The VIN goes to CommonService. A null vin drops the key.
            object.put("vin", vin);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager.obtainRetrofitService(CommonService.class).vinAnalysis(requestBody);
    }

    @Override
    public Observable<HttpResponse<ReportPreQueryBean>> carReportPreQuery(String vin, String engineNo) {
        JSONObject object = new JSONObject();
        try {
            // Both vin and engineNo are sent, and a null for either one drops only that key.
            object.put("vin", vin);
            object.put("engineNo", engineNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager.obtainRetrofitService(CarService.class).carReportPreQuery(requestBody);
    }

    @Override
    public Observable<HttpResponse<PayInfo>> buyCarReport(int id) {
        JSONObject object = new JSONObject();
        try {
            // The report id is sent as a number, and the reply is the payment info for the
            // purchase.
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).buyCarReport(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<Query4S>>> queryCarReportList(int start, int size, int[] queryFlagList, int[] status, String words) {
        // Every filter is optional. queryTypeList and statusList are left out when their array is
        // null or empty, and carSearch is left out when words is null or empty. For example, flags
        // null, status {1} and words "" send statusList [1], start and size.
        Map map = new HashMap();
        if (queryFlagList != null && queryFlagList.length > 0)
            map.put("queryTypeList", queryFlagList);
        if (status != null && status.length > 0)
            map.put("statusList", status);
        map.put("start", start);
        map.put("size", size);
        if (!TextUtils.isEmpty(words))
            map.put("carSearch", words);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryCarReportList(requestBody);
    }

    @Override
    public Observable<HttpResponse> carPointApply(int id) {
        JSONObject object = new JSONObject();
        try {
            // The id argument is sent as pointTaskId.
            object.put("pointTaskId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager.obtainRetrofitService(CarService.class).carPointApply(requestBody);
    }

    @Override
    public Observable<HttpResponse> queryPayTradeStatus(String orderNo) {
        JSONObject object = new JSONObject();
        try {
            // The order number is sent to UserService, and the status comes back in an untyped
            // response.
            object.put("orderNo", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager.obtainRetrofitService(UserService.class).queryPayTradeStatus(requestBody);
    }

    @Override
    public Observable<HttpResponse<Evaluate>> getUsedCarPrice(EvaluateDto dto) {
        // Takes the same EvaluateDto as carEvaluate but calls getUsedCarPrice and returns an
        // Evaluate.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(dto));
        return mRepositoryManager.obtainRetrofitService(CarService.class).getUsedCarPrice(requestBody);
    }

    @Override
    public Observable<HttpResponse<EvaluateResponse>> evaluateRecord(int start, int size) {
        JSONObject object = new JSONObject();
        try {
            // Plain paging body. The reply wraps its records in an EvaluateResponse.
            object.put("start", start);
            object.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).evaluateRecord(requestBody);
    }

    @Override
    public Observable<HttpResponse> deleteEvaluate(List<Integer> list) {
        Map map = new HashMap();
        // Same idList body as delCarEvaluate, sent to deleteEvaluate.
        map.put("idList", list);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).deleteEvaluate(requestBody);
    }

    @Override
    public Observable<HttpResponse> editorUpdate(PublicDto publicDto) {
        // PublicDto is serialized without a filter, the same as publishCar, but posted to
        // editorUpdate.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(publicDto));

        User user = (User) mAppComponent.extras().get("user");

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).editorUpdate(requestBody);
    }

    @Override
    public Observable<HttpResponse<Car>> editorToUpdate(int id) {
        JSONObject object = new JSONObject();
        try {
            // Sends the car id so the editorToUpdate endpoint can return that Car.
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).editorToUpdate(requestBody);
    }

    @Override
    public Observable<HttpResponse<Car>> getWholeSaleCarDetail(int id) {
        JSONObject object = new JSONObject();
        try {
            // Same {id} body as carDetail, sent to the wholesale detail endpoint.
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).getWholeSaleCarDetail(requestBody);
    }

    @Override
    public Observable<HttpResponse<AccessInfo>> getOSSAccessInfo() {

        // Empty-object POST to CommonService, answered with an AccessInfo.
        JSONObject object = new JSONObject();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CommonService.class).getOSSAccessInfo(requestBody);
    }

    @Override
    public Observable<HttpResponse> markAttentionUser(int type, int id) {

        JSONObject object = new JSONObject();
        try {
            // The target id is sent as objId with type. cancelAttentionUser sends its list under
            // ojbIdList.
            object.put("type", type);
            object.put("objId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(UserService.class).markAttentionUser(requestBody);
    }

    @Override
    public Observable<HttpResponse> cancelAttentionUser(int type, List<Integer> list) {
        Map map = new HashMap();
        // type and the id list share one map. A null list makes fastjson leave ojbIdList out.
        map.put("type", type);
        map.put("ojbIdList", list);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));

        return mRepositoryManager
                .obtainRetrofitService(UserService.class).cancelAttentionUser(requestBody);
    }

    @Override
    public Observable<HttpResponse> cancelCarPurchase(int keyId) {
        JSONObject object = new JSONObject();
        try {
            // The purchase id goes under id, not the purchaseId key that cancelCarPurchaseOffer
            // uses.
            object.put("id", keyId);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).cancelCarPurchase(requestBody);
    }

    @Override
    public Observable<HttpResponse<PageDataBean<NewCar>>> queryNewCarInfo(CarFilter data) {
        // Same endpoint as the paged overload, but the whole CarFilter is serialized, with nulls
        // left out by fastjson's defaults.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(data));

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).queryNewCarInfo(requestBody);
    }

    @Override
    public Observable<HttpResponse<SeekNewCar>> getCarPurchaseInfoDetail(int id) {
        JSONObject object = new JSONObject();
        try {
            // showOfferNum is always true in this call, so a caller cannot switch it off.
            object.put("id", id);
            //true：显示出价数量 false：不显示出价数量
            object.put("showOfferNum", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager
                .obtainRetrofitService(CarService.class).getCarPurchaseInfoDetail(requestBody);
    }

    @Override
    public Observable<HttpResponse> resubmitCarPurchase(int id) {
        JSONObject object = new JSONObject();
        try {
            // Only the id is sent, to resubmitCarPurchase.
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager
                .obtainRetrofitService(CarService.class).resubmitCarPurchase(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<ShopInfo>>> queryCarDealers(String key) {
        JSONObject object = new JSONObject();
        try {
            // The search key goes to UserService. A null key sends {}.
            object.put("key", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager
                .obtainRetrofitService(UserService.class).queryCarDealers(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<CollectionResponseNew>>> queryUserNewCollection(int start, int size) {
        JSONObject object = new JSONObject();
        try {
            // Same paging body as queryUserNewCarCollection, but sent to the
            // queryUserNewCollection endpoint.
            object.put("start", start);
            object.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager
                .obtainRetrofitService(CarService.class).queryUserNewCollection(requestBody);
    }

    @Override
    public Observable<HttpResponse<Car>> getNewCarDetail(int id) {
        JSONObject object = new JSONObject();
        try {
            // The id is sent as id, and the reply is typed as Car, whereas getNewCar returns a
            // NewCar.
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager
                .obtainRetrofitService(CarService.class).getNewCarDetail(requestBody);
    }

    @Override
    public Observable<HttpResponse> checkPartnerValid(int userId) {
        JSONObject object = new JSONObject();
        try {
            // userId is always sent, 0 included, to UserService.
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager
                .obtainRetrofitService(UserService.class).checkPartnerValid(requestBody);
    }

    @Override
    public Observable<HttpResponse<User>> currentUserDetail() {
        // Empty-object POST. The current user is found by the server, since the body carries no
        // id.
        JSONObject object = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager
                .obtainRetrofitService(UserService.class).currentUserDetail(requestBody);
    }

    @Override
    public Observable<HttpResponse> queryBrandListByImportType(int importType) {
        JSONObject object = new JSONObject();
        try {
            // importType is sent under the key id, not under importType as in
            // searchNewCarBrandList.
            object.put("id", importType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).queryBrandListByImportType(requestBody);
    }

    @Override
    public Observable<HttpResponse> queryCarBrand(int userId) {
        JSONObject object = new JSONObject();
        try {
            // userId is always sent, even when it is 0, unlike getBrandSeries2, which leaves out a
            // zero userId.
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mRepositoryManager
                .obtainRetrofitService(CarService.class).queryCarBrand(requestBody);
    }

    @Override
    public Observable<HttpResponse<Query4S>> check4SQuery(String vin) {
        return null;
    }

    @Override
    public Observable<HttpResponse<Collection>> collectVedio(int id) {
        return null;
    }

    @Override
    public Observable<HttpResponse<PlayAuth>> getUserVedioPlayAuth(int vedioid) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<CategoryInfo>>> messageTheme() {
        return null;
    }

    @Override
    public Observable<HttpResponse<PayInfo>> order4sQuery(int couponId) {
        return null;
    }

    @Override
    public Observable<HttpResponse> queryAllCity() {
        return null;
    }

    @Override
    public Observable<HttpResponse> queryAllPurchaseBrand() {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<SeekNewCar>>> queryCarPurchaseInfo(CarFilter data) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<FunnyText>>> queryMessage(int themeId, String keyword, int start, int size) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<NewCar>>> queryMyCarPurchase(int start, int size) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<SeekNewCar>>> queryMyCarPurchaseInfo(int start, int size) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<BidRecordsBidNote>>> queryMyCarPurchaseOffer(int start, int size) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<NewCar>>> queryMyNewCarInfo(String carIds, int start, int size) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<FunnyVideo>>> queryRandomVideo() {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<Query4S>>> queryUser4SRecord(int start, int size) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<FunnyVideo>>> queryVedio(int start, int size) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<FunnyText>>> recommendMessage(int start, int size) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<FunnyVideo>>> recommendVedio(int start, int size) {
        return null;
    }

    @Override
    public Observable<HttpResponse> saveCarPurchaseInfo(int keyId, String carNames, double priceRange1, double priceRange2, double price, String province, String city, String carSource) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<Banner>>> searchAllBannerComposite() {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<FunnyVideo>>> searchVedio(String keyword, int start, int size) {
        return null;
    }

    @Override
    public Observable<HttpResponse> subscribeNewCarAddOrEdit(NewSubscribeBean data) {
        return null;
    }

    @Override
    public Observable<HttpResponse<NewSubscribeBo>> subscribeNewCarMultQry(int carId) {
        return null;
    }

    @Override
    public Observable<HttpResponse> subscribeSecondCarAddOrEdit(OldSubscribeBean data) {
        return null;
    }

    @Override
    public Observable<HttpResponse<OldSubscribeBo>> subscribeSecondCarMultQry(int carId) {
        return null;
    }

    @Override
    public Observable<HttpResponse<List<TopicTheme>>> videoTheme() {
        return null;
    }


}
