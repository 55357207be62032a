/*
 * Implements every CommonContract.Model request the same way. It copies the arguments into a
 * HashMap under the key names the server expects, serializes the map with fastjson, wraps the text
 * as an application/json RequestBody and passes it to one Retrofit service obtained from the
 * inherited mRepositoryManager. Each method picks one of CarService, CommonService, FinalService,
 * OrderService or UserService, with no shared state guiding the choice. No field is read or
 * written between calls, so the methods are independent of each other. Several parameters are
 * renamed on the way, for example pageNum becomes start and category becomes type, so argument
 * names do not always match the keys sent.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.alibaba.fastjson.JSON;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.mellania.mvpbase.mvp.BaseModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.CarService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.CommonService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.FinalService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.OrderService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.UserService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.bo.NewSubscribeBo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.bo.OldSubscribeBo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AdvertiseInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AttentionResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BalanceInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Banner;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarList;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CategoryInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Credit;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunOpenStatus;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCarResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Notification;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PayInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Payment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PosterInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PosterTypeResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShareCount;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SignInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;

/**
 * 共享页面（首页、我的、海报、关注管理等）的数据层：每个方法组装 JSON 请求体并返回服务的 Observable，订阅后才发请求。
 */
@ActivityScope
public class CommonModel extends BaseModel implements CommonContract.Model {
    @Inject
    AppComponent mAppComponent;

    @Inject
    public CommonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends pointTaskId as the only key to CarService. For example, carPointApply(5) posts
     * pointTaskId 5, and the response has no typed data.
     */
    @Override
    public Observable<HttpResponse> carPointApply(int pointTaskId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pointTaskId", pointTaskId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).carPointApply(requestBody);
    }

    /**
     * Takes no input, so the body is always {}. The answer comes back as a Payment from
     * FinalService.
     */
    @Override
    public Observable<HttpResponse<Payment>> checkPayPasswordStatus() {
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(FinalService.class).checkPayPasswordStatus(requestBody);
    }

    /**
     * position is sent unchanged under the key position. The request goes to
     * CommonService.homeBanner, whose name differs from this method's.
     */
    @Override
    public Observable<HttpResponse<List<Banner>>> queryBanner(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("position", position);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).homeBanner(requestBody);
    }

    /**
     * Sends the empty body {} and returns a single AdvertiseInfo rather than a list.
     */
    @Override
    public Observable<HttpResponse<AdvertiseInfo>> queryAdvertInfo() {
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryAdvertInfo(requestBody);
    }

    /**
     * The argument order differs from the usual one: pageSize comes first but maps to size, and
     * pageNum comes third and maps to start. So queryMessage(20, "car", 1, 4) sends start 1, size
     * 20, content car and category 4. A null content is left out of the JSON, since fastjson skips
     * null map values by default.
     */
    @Override
    public Observable<HttpResponse<List<FunnyText>>> queryMessage(int pageSize, String content, int pageNum, int category) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", pageNum);
        map.put("size", pageSize);
        map.put("content", content);
        map.put("category", category);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryMessage(requestBody);
    }

    /**
     * Both ints go through unchanged as themeType and status. Unlike queryPosterConfig, no start
     * or size keys are sent.
     */
    @Override
    public Observable<HttpResponse<List<PosterInfo>>> queryJigsawConfig(int themeType, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("themeType", themeType);
        map.put("status", status);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryJigsawConfig(requestBody);
    }

    /**
     * Each of the four values goes under its own parameter name. For example, queryPosterConfig(0,
     * 10, 3, 1) sends start 0, size 10, themeType 3 and operationType 1.
     */
    @Override
    public Observable<HttpResponse<List<PosterInfo>>> queryPosterConfig(int start, int size, int themeType, int operationType) {
        // PosterListPresenter passes the page first: (start, size, theme id, share type 1 user / 2 car)
        Map<String, Object> map = new HashMap<>();
        map.put("themeType", themeType);
        map.put("operationType", operationType);
        map.put("start", start);
        map.put("size", size);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryPosterConfig(requestBody);
    }

    /**
     * Fetches one PosterInfo by themeNo, where queryPosterConfig returns a list selected by
     * themeType.
     */
    @Override
    public Observable<HttpResponse<PosterInfo>> getPosterConfig(int themeNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("themeNo", themeNo);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPosterConfig(requestBody);
    }

    /**
     * Looks up one PosterInfo by configId, where queryJigsawConfig returns a list.
     */
    @Override
    public Observable<HttpResponse<PosterInfo>> getJigsawConfig(int configId) {
        Map<String, Object> map = new HashMap<>();
        map.put("configId", configId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getJigsawConfig(requestBody);
    }

    /**
     * Sends the empty body {}. The count arrives as a ShareCount from CommonService.
     */
    @Override
    public Observable<HttpResponse<ShareCount>> countUserForward() {
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).countUserForward(requestBody);
    }

    /**
     * Sends {} to CarService, the same service that queryMessage uses, and parses a list of
     * CategoryInfo.
     */
    @Override
    public Observable<HttpResponse<List<CategoryInfo>>> messageTheme() {
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).messageTheme(requestBody);
    }

    /**
     * Sends {} and names no user, so nothing in this body selects which User is returned.
     */
    @Override
    public Observable<HttpResponse<User>> currentUserDetail() {
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(UserService.class).currentUserDetail(requestBody);
    }

    /**
     * The org.json array is turned into text and re-parsed as a fastjson array, so list serializes
     * as a nested JSON array of the same items. A null faCards throws NullPointerException here,
     * before any request exists.
     */
    @Override
    public Observable<HttpResponse> saveContact(JSONArray faCards) {
        Map<String, Object> map = new HashMap<>();
        map.put("list", JSON.parseArray(faCards.toString()));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).saveContact(requestBody);
    }

    /**
     * category is sent under the key type, pageNum as start and pageSize as size. For example,
     * queryAttention(1, 0, 20) sends type 1, start 0 and size 20.
     */
    @Override
    public Observable<HttpResponse<List<AttentionResponse>>> queryAttention(int category, int pageNum, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", category);
        map.put("start", pageNum);
        map.put("size", pageSize);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryAttention(requestBody);
    }

    /**
     * The ids list becomes a JSON array under the key ojbIdList, and an empty list sends []. type
     * goes through unchanged, and a null ids list is dropped from the JSON.
     */
    @Override
    public Observable<HttpResponse> cancelAttentionUser(int type, List<Integer> ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("ojbIdList", ids);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(UserService.class).cancelAttentionUser(requestBody);
    }

    /**
     * The parameter messageNo is sent under the key messageId. For example, messageBrowseCount(42)
     * posts messageId 42 to CarService.
     */
    @Override
    public Observable<HttpResponse> messageBrowseCount(int messageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("messageId", messageNo);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).messageBrowseCount(requestBody);
    }

    /**
     * Sends the empty body {}. The answer is the Boolean in the response data, and nothing here
     * inspects it.
     */
    @Override
    public Observable<HttpResponse<Boolean>> tokenValid() {
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).tokenValid(requestBody);
    }

    /**
     * Sends userId alone to UserService, and the response is an untyped HttpResponse.
     */
    @Override
    public Observable<HttpResponse> checkPartnerValid(int userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkPartnerValid(requestBody);
    }

    /**
     * Sends only status. This body is identical to subscribeSecondCarMultQry's; the two differ
     * only in the CarService method called and in parsing NewSubscribeBo instead of
     * OldSubscribeBo.
     */
    @Override
    public Observable<HttpResponse<NewSubscribeBo>> subscribeNewCarMultQry(int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).subscribeNewCarMultQry(requestBody);
    }

    /**
     * Builds the same status-only body as the new-car query. For example, status 1 posts status 1
     * and expects an OldSubscribeBo.
     */
    @Override
    public Observable<HttpResponse<OldSubscribeBo>> subscribeSecondCarMultQry(int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).subscribeSecondCarMultQry(requestBody);
    }

    /**
     * isMarking goes out as a JSON boolean, true or false, not as a number. For example,
     * newCarSubscribeOrderMultQry(7, 0, true) sends subscribeId 7, status 0 and isMarking true.
     */
    @Override
    public Observable<HttpResponse<NewCarResponse>> newCarSubscribeOrderMultQry(int subscribeId, int status, boolean isMarking) {
        Map<String, Object> map = new HashMap<>();
        map.put("subscribeId", subscribeId);
        map.put("status", status);
        map.put("isMarking", isMarking);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).newCarSubscribeOrderMultQry(requestBody);
    }

    /**
     * Builds exactly the same three keys as newCarSubscribeOrderMultQry. The two differ only in
     * the CarService method called and in parsing CarResponse instead of NewCarResponse.
     */
    @Override
    public Observable<HttpResponse<CarResponse>> secondCarSubscribeOrderMultQry(int subscribeId, int status, boolean isMarking) {
        Map<String, Object> map = new HashMap<>();
        map.put("subscribeId", subscribeId);
        map.put("status", status);
        map.put("isMarking", isMarking);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).secondCarSubscribeOrderMultQry(requestBody);
    }

    /**
     * Sends the empty body {} and yields a list of Car, whereas queryHotNewCar yields a list of
     * NewCar.
     */
    @Override
    public Observable<HttpResponse<List<Car>>> queryHotCar() {
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryHotCar(requestBody);
    }

    /**
     * Also sends {}, to CarService.queryHotNewCar.
     */
    @Override
    public Observable<HttpResponse<List<NewCar>>> queryHotNewCar() {
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryHotNewCar(requestBody);
    }

    /**
     * Besides the empty body {}, a fresh empty String map is passed as the service's first
     * argument, so no entries are supplied there.
     */
    @Override
    public Observable<HttpResponse> openApp() {
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(UserService.class).openApp(new HashMap<String, String>(), requestBody);
    }

    /**
     * Sends only type and start, with no size key, unlike the other paged calls here. For example,
     * queryUserMessage(2, 1) sends type 2 and start 1.
     */
    @Override
    public Observable<HttpResponse<List<Notification>>> queryUserMessage(int type, int pagenum) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("start", pagenum);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryUserMessage(requestBody);
    }

    /**
     * Routed to CarService.queryUserCarCount. Like queryUserNewCarCount, it sends {} and parses a
     * CarList.
     */
    @Override
    public Observable<HttpResponse<CarList>> queryUserSecondCarCount() {
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryUserCarCount(requestBody);
    }

    /**
     * Uses the same empty body and CarList type as queryUserSecondCarCount, through
     * CarService.queryUserNewCarCount.
     */
    @Override
    public Observable<HttpResponse<CarList>> queryUserNewCarCount() {
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CarService.class).queryUserNewCarCount(requestBody);
    }

    /**
     * Sends {} to FinalService, and the data parses as a Credit.
     */
    @Override
    public Observable<HttpResponse<Credit>> queryUserCredit() {
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(FinalService.class).queryUserCredit(requestBody);
    }

    /**
     * Sends {} to UserService, and the data parses as BalanceInfo.
     */
    @Override
    public Observable<HttpResponse<BalanceInfo>> getUserBaseStatInfo() {
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserBaseStatInfo(requestBody);
    }

    /**
     * Sends {} to UserService and parses a FunOpenStatus, whereas getWalletFunOpenStatus goes to
     * FinalService and returns untyped.
     */
    @Override
    public Observable<HttpResponse<FunOpenStatus>> queryFunOpenStatus() {
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryFunOpenStatus(requestBody);
    }

    /**
     * orderNO is sent under the key orderNo and tradeWay unchanged, both to OrderService. A null
     * for either is left out of the JSON by fastjson's default.
     */
    @Override
    public Observable<HttpResponse<PayInfo>> getPaymentSignature(String orderNO, String tradeWay) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNO);
        map.put("tradeWay", tradeWay);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getPaymentSignature(requestBody);
    }

    /**
     * vin is sent unchanged, and the result parses as a list of the entity Model.
     */
    @Override
    public Observable<HttpResponse<List<com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model>>> vinAnalysis(String vin) {
        Map<String, Object> map = new HashMap<>();
        map.put("vin", vin);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).vinAnalysis(requestBody);
    }

    /**
     * Sends {} to FinalService and gets an untyped response.
     */
    @Override
    public Observable<HttpResponse> getWalletFunOpenStatus() {
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(FinalService.class).getWalletFunOpenStatus(requestBody);
    }

    /**
     * Sends {} to UserService, and the data parses as SignInfo.
     */
    @Override
    public Observable<HttpResponse<SignInfo>> getUserSignInfo() {
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserSignInfo(requestBody);
    }

    /**
     * head is sent under the key headImg. A null head is dropped from the JSON, which leaves the
     * body as {}.
     */
    @Override
    public Observable<HttpResponse> modifyHeadImg(String head) {
        Map<String, Object> map = new HashMap<>();
        map.put("headImg", head);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(UserService.class).modifyHeadImg(requestBody);
    }

    /**
     * type goes under type, pageNum as start and pageSize as size. For example,
     * appConfigThemeMultQry(1, 50, 2) sends type 2, start 1 and size 50, and the result is one
     * PosterTypeResponse, not a list.
     */
    @Override
    public Observable<HttpResponse<PosterTypeResponse>> appConfigThemeMultQry(int pageNum, int pageSize, int type) {
        // PosterListPresenter asks (0, 100, theme type): the page first, as for the posters
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("start", pageNum);
        map.put("size", pageSize);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).appConfigThemeMultQry(requestBody);
    }
}
