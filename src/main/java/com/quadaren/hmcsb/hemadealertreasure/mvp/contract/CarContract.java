/*
 * Declares the MVP contract for the car screens: a set of nested view interfaces, each extending
 * IView, that list the callbacks a screen exposes, and one Model interface, extending IModel,
 * whose methods each return an RxJava Observable of HttpResponse. The view callbacks take the same
 * body types the Model emits, such as CarResponse1, CarRepairInfo, AccessInfo, List<Tag> and
 * ReportPreQueryBean. A result therefore reaches a screen when something subscribes to a Model
 * call and hands the body to the matching view method. Every view interface declares getActivity,
 * so code that holds only the contract can still reach the hosting Activity. The file fixes only
 * signatures; it holds no state and imposes no call order.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.google.gson.internal.LinkedTreeMap;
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CategoryInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CcReportInfoAddReq;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.RecordListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ReportPreQueryBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShopInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SpecialPriceBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Tag;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TopicTheme;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.BidRecordsBidNote;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.BidRecordsBidRecord;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Groups the contracts so callers name them as CarContract.View, CarContract.Model and so on.
 * Inside this file the nested names shadow outer types with the same simple name. For example,
 * Model here always resolves to CarContract.Model, and View to CarContract.View.
 */
public interface CarContract {
    /**
     * Callbacks for a screen with paged car results and a city picker. startLoadMore/endLoadMore
     * and startRefresh/stopRefresh bracket the two loading modes. searchCarSuccess and
     * getCarRepairInfoSuccess take exactly the body types emitted by
     * Model.searchCar(CarParamsBean) and Model.getCarRepairInfo.
     */
    interface View extends IView {

        /**
         * Generic update channel. The signature does not fix the map's keys or value types, so the
         * sender and the implementing view must agree on them, and values must be cast on read.
         */
        void updateUI(Map<String, Object> paramMap);

        void updateSubscribeList(OldSubscribeBo oldSubscribeBo);

        /**
         * Returns the hosting Activity. Every view interface in this contract declares the same
         * method, which is how code holding only the contract reaches a Context.
         */
        Activity getActivity();

        /**
         * updateCityList and updateCityList2 need different names. List<Province> and List<City>
         * erase to the same List type, so Java rejects two overloads that differ only in those
         * element types.
         */
        void updateCityList(List<Province> provinceList);

        void updateCityList2(List<City> pCityList);

        void showSearchResultNum(int num);

        void startLoadMore();

        /**
         * The boolean variant of endLoadMore. Other interfaces here end a load-more with an int
         * count or with no argument at all, so an implementation cannot be shared across them
         * without adapting the signature.
         */
        void endLoadMore(boolean allLoaded);

        void startRefresh();

        void stopRefresh(boolean refreshEnable);

        void showBlankPage(boolean isVisiable);

        void handleQueryResult();

        void handCarTypeList(List<CarType> pTypeList);

        /**
         * Receives the CarResponse1 body, which is the type Model.searchCar(CarParamsBean) emits.
         * The other searchCar overloads emit List<Car> or CarResponse and cannot be passed here.
         */
        void searchCarSuccess(CarResponse1 response1);

        void getCarRepairInfoSuccess(CarRepairInfo carRepairInfo);


    }

    /**
     * Search-screen callbacks; the name is kept as spelled. Compared with View, showBlankPage
     * takes a String message instead of a boolean. The interface adds handleException,
     * showOrHideHistory and showSearchResult.
     */
    interface Serach extends IView {

        void updateUI(Map<String, Object> paramMap);

        Activity getActivity();

        void updateCityList(List<Province> provinceList);

        void updateCityList2(List<City> pCityList);

        void showSearchResultNum(int num);

        void startLoadMore();

        void handleQueryResult();

        void endLoadMore(boolean allLoaded);

        void startRefresh();

        /**
         * Receives the whole HttpResponse rather than its body. An implementation can inspect the
         * response itself instead of only a parsed payload. The parameter is a raw type, so any
         * body it carries is untyped.
         */
        void handleException(HttpResponse response);

        void stopRefresh(boolean refreshEnable);

        void showBlankPage(String msg);

        void showOrHideHistory();

        void showSearchResult(String msg);

        void handCarTypeList(List<CarType> pTypeList);
    }

    /**
     * Bid-list callbacks. updateBidList takes List<BidRecord>, the same element type that
     * Model.queryMoreCarPurchaseOfferRecord emits. A page of that call's body can therefore be
     * passed straight through.
     */
    interface BidListView extends IView {

        void updateUI(Map<String, Object> paramMap);

        Activity getActivity();

        void updateCityList(List<Province> provinceList);

        void updateBidList(List<BidRecord> pRecords);

        void startLoadMore();

        void endLoadMore(boolean allLoaded);

        void startRefresh();

        void handleException(HttpResponse response);

        void stopRefresh(boolean refreshEnable);

        void showBlankPage(boolean isVisiable);

        void handleQueryResult();

        void updateCityList2(List<City> pCityList);

    }

    /**
     * Smallest evaluation contract: the Activity, a raw HttpResponse handler and a province list.
     * It has no paging hooks, unlike EvaluateList.
     */
    interface EvaluateView extends IView {

        Activity getActivity();

        void handleHttpResult(HttpResponse response);

        void updateCityList(List<Province> provinces);

    }

    /**
     * Paged evaluation list. hasHistoryData lets the view switch on whether any earlier records
     * exist, separately from the refresh and load-more state.
     */
    interface EvaluateList extends IView {
        void updateUI(Map<String, Object> paramMap);

        Activity getActivity();

        void startLoadMore();

        void endLoadMore(boolean allLoaded);

        void startRefresh();

        void stopRefresh(boolean refreshEnable);

        void handleHttpResult(HttpResponse response);

        void hasHistoryData(boolean hasData);

    }

    /**
     * Brand and series picker. Here endLoadMore and stopRefresh take no argument, so no count or
     * completion flag reaches the view. updateSeriesSelectState identifies the brand by its int
     * id.
     */
    interface SelectBrand extends IView {
        void updateUI(Map<String, Object> paramMap);

        Activity getActivity();

        void updateCityList(List<Province> provinceList);

        void startLoadMore();

        void endLoadMore();

        void startRefresh();

        void handleException(HttpResponse response);

        void stopRefresh();

        void showBlankPage(boolean isVisiable);

        void updateBrandSelectState();

        /**
         * Takes a raw Map, so keys and values are untyped. An implementation must cast what it
         * reads, and a wrong cast fails only at run time with ClassCastException.
         */
        void associateIndexList(Map map);

        void updateSeriesSelectState(int brandId);

        void updateIndexList(List<String> indexList);

        void buildSeriesSparse();

        void handleQueryResult();
    }

    /**
     * Paged query list. endLoadMore receives a row count instead of a boolean, so the view itself
     * decides from the number whether more pages remain.
     */
    interface QuerySearch extends IView {
        Activity getActivity();

        void startLoadMore();

        void endLoadMore(int rowCount);

        void startRefresh();

        void stopRefresh();

        void showBlankPage(boolean isVisiable);
    }

    /**
     * Payment-side callbacks for report queries. toQueryPay takes the ReportPreQueryBean emitted
     * by Model.carReportPreQuery. toReportDetail takes an AdvanceEvaluate, the type emitted by
     * getCarEvaluationDetail and carEvaluate. getSpecialBrandListSuccess takes the list from
     * getSpecialBrandList.
     */
    interface QueryPay extends IView {
        Activity getActivity();

        void updateUI(Map<String, Object> paramMap);

        void toQueryPay(ReportPreQueryBean queryBean);

        void toReportDetail(AdvanceEvaluate evaluate);

        /**
         * Fee data arrives as a String-to-String map. Any numeric fee must be parsed by the view,
         * and a missing key simply yields null from Map.get.
         */
        void handleQueryFeeView(Map<String, String> feeArray);

        void prePayCarReport(String result);

        void handleTradeStatus(int status);

        void getSpecialBrandListSuccess(List<SpecialPriceBean> list);

        void handleQueryResult(boolean b, String msg);

        void getUserUsableHMB(String s);
    }

    /**
     * Seek list. Both stopRefresh and endLoadMore take an int row count, so the refresh path and
     * the load-more path report the same kind of value.
     */
    interface SeekView extends IView {
        Activity getActivity();

        void updateCityList(List<Province> pCityList);

        void updateUI(Map<String, Object> paramMap);

        void startLoadMore();

        void endLoadMore(int rowCount);

        void startRefresh();

        void handleException(HttpResponse response);

        void stopRefresh(int rowCount);

        void showBlankPage(boolean show);

        void handleSeekResult();
    }

    /**
     * Detail of a single seek request. showSeekInfo takes a NewCar, the body type of
     * Model.getNewCar. handleReCommit and handleCancelResult take raw HttpResponse, the same raw
     * type that resubmitCarPurchase and cancelCarPurchase return.
     */
    interface SeekDetail extends IView {
        Activity getActivity();

        void showSeekInfo(NewCar carInfo);

        void handleReCommit(HttpResponse response);

        void handleException(HttpResponse response);

        void handleCancelResult(HttpResponse response);

        void handleQueryResult();
    }

    /**
     * Declares the same two members as NewCarColor. Java interfaces are matched by name, not by
     * shape, so an implementation of one does not satisfy the other unless it declares both.
     */
    interface NewCarFilter extends IView {
        Activity getActivity();

        void handleException(HttpResponse response);
    }

    interface NewCarColor extends IView {
        Activity getActivity();

        void handleException(HttpResponse response);
    }

    /**
     * Unlike the other updateCityList methods, this one takes List<Object>. Elements of any type
     * can be passed, and the view must check or cast each one.
     */
    interface NewCarLocation extends IView {
        Activity getActivity();

        void updateCityList(List<Object> pCityList);

        void handleException(HttpResponse response);
    }

    /**
     * History list with only the end-state hooks. It declares no startRefresh or startLoadMore, so
     * only the completion of loading is reported to the view.
     */
    interface Query4sHistory extends IView {
        Activity getActivity();

        void handleException(HttpResponse response);

        void showBlankPage(boolean visiable);

        void stopRefresh(boolean refreshEnable);

        void endLoadMore(boolean allLoaded);
    }

    /**
     * New-car publishing form. updateNewCarInfo takes the NewCar body of Model.getNewCar.
     * handleCarInfo takes a Car, the type emitted by carDetail, getNewCarDetail and
     * getWholeSaleCarDetail.
     */
    interface PublicNewCar extends IView {
        Activity getActivity();

        void handCarTypeList(List<CarType> pTypeList);

        void handleCarInfo(Car car);

        void handlePublicResult();

        void updateCityList(List<Province> provinceList);

        void updateNewCarInfo(NewCar newCarInfo);

        void updateUI(Map<String, Object> paramMap);
    }

    /**
     * Managed list with storage credentials. handleOSSInfo takes the AccessInfo body of
     * Model.getOSSAccessInfo. stopRefresh and endLoadMore both receive a total count rather than a
     * flag.
     */
    interface ManagerList extends IView {
        Activity getActivity();

        void showBlankPage(boolean b);

        void handleException(HttpResponse response);

        void startRefresh();

        void stopRefresh(int totalNum);

        void endLoadMore(int totalNum);

        void handleOSSInfo(AccessInfo accessInfo);
    }

    /**
     * Paged list that can also start a payment. toPay takes the same ReportPreQueryBean type as
     * QueryPay.toQueryPay, so one pre-query result can feed either screen.
     */
    interface DefaultList extends IView {
        void updateUI(Map<String, Object> paramMap);

        Activity getActivity();

        void startLoadMore();

        void endLoadMore(boolean allLoaded);

        void startRefresh();

        void stopRefresh(boolean refreshEnable);

        void handleHttpResult(HttpResponse response);

        void hasHistoryData(boolean hasData);

        void toPay(ReportPreQueryBean bean);

        /**
         * Status code of the blank area (0 hides it, 1 shows no data). Public here so the
         * presenter can reach the base fragment's protected method.
         */
        void showBlankPage(int status);
    }

    /**
     * Exposes the view's RxPermissions instance. Permission requests made through it are tied to
     * the host that created it. showBlankPage here takes an int named errorType.
     */
    interface SelectCar extends IView {

        RxPermissions getRxPermissions();

        Activity getActivity();

        void endLoadMore(boolean allLoaded);

        void stopRefresh(boolean refreshEnable);

        void showBlankPage(int errorType);
    }

    /**
     * CarThread, NewCarThread and BidRecords declare identical members. Each is still a separate
     * type, so an object typed as one cannot be assigned to another without implementing it too.
     */
    interface CarThread extends IView {
        Activity getActivity();

        void startRefresh();

        void stopRefresh(boolean result);

        void endLoadMore(boolean allLoaded);

        void startLoadMore();

        void getUserInfoSuccess(User pUserInfo);

        /**
         * Takes the nested RecordListBean.BinRecordBean element type rather than a whole
         * RecordListBean. Only the inner list is handed to the view.
         */
        void getMoreRecordListSuccess(List<RecordListBean.BinRecordBean> pBinRecordBeans);

        void updateSuccess();

    }

    interface NewCarThread extends IView {
        Activity getActivity();

        void startRefresh();

        void stopRefresh(boolean result);

        void endLoadMore(boolean allLoaded);

        void startLoadMore();

        void getUserInfoSuccess(User pUserInfo);

        void getMoreRecordListSuccess(List<RecordListBean.BinRecordBean> pBinRecordBeans);

        void updateSuccess();

    }

    interface BidRecords extends IView {
        Activity getActivity();

        void startRefresh();

        void stopRefresh(boolean result);

        void endLoadMore(boolean allLoaded);

        void startLoadMore();

        void getUserInfoSuccess(User pUserInfo);

        void getMoreRecordListSuccess(List<RecordListBean.BinRecordBean> pBinRecordBeans);

        void updateSuccess();

    }

    /**
     * Report selection list with start and end hooks for refresh and load-more, and no data
     * callback of its own.
     */
    interface SelectReport extends IView {
        Activity getActivity();

        void startRefresh();

        void endLoadMore(boolean allLoaded);

        void stopRefresh(boolean refreshEnable);

        void startLoadMore();
    }

    /**
     * Own-car-source list. updateCarNumber takes a CarList, the body type of queryUserCarCount,
     * queryWholeSaleCarCount and queryUserNewCarCount. setCarNumber takes a plain int instead.
     */
    interface MyCarSource extends IView {
        RxPermissions getRxPermissions();

        Activity getActivity();

        void setCarNumber(int number);

        void updateUI(Map<String, Object> map);

        void startLoadMore();

        void endLoadMore(boolean allLoaded);

        void startRefresh();

        void stopRefresh(boolean result);

        void handleCarInfo(Car pCar);

        void updateSelectNumber();

        void updateCarNumber(CarList carList);

        void updateCityList(List<Province> provinceList);

        void modifyStatusSuccess();

    }

    /**
     * Car publishing and editing form. Detail loading is split into getCarDetailSuccess(Car, code)
     * and getCarDetailFailed(code), so both outcomes carry an int code. Publishing results arrive
     * as a success count or a failure reason string.
     */
    interface PublicCar extends IView {

        Activity getActivity();

        void updateUI(Map<String, Object> map);

        void handleCarInfo(Car pCar);

        void getCarDetailFailed(int code);

        void getCarDetailSuccess(Car car, int code);

        void handlePublicResult();

        void publishCarSuccess(int successNum);

        void publishCarFailed(String failedReason);

        /**
         * The element type is written fully qualified. Inside CarContract the simple name Model
         * resolves to the nested CarContract.Model, not to the entity class.
         */
        void vinAnalysisSuccess(List<com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model> models);

        void editCarSuccess(String message);

    }

    /**
     * Picture-credit screen. handleBrightResult takes the List<Tag> body of Model.queryAllCarTags.
     * handleException takes no argument, unlike the HttpResponse variants elsewhere, so no error
     * detail reaches the view.
     */
    interface CreditPicture extends IView {
        Activity getActivity();

        RxPermissions getRxPermissions();

        void updateUI(Map<String, Object> map);

        void setCarNumber(int number);

        void startLoadMore();

        void endLoadMore();

        void startRefresh();

        void stopRefresh();

        void updateCityList(List<Province> provinces);

        void handleCarInfo(Car pCar);

        void handlePublicResult();

        void updateCarNumber(CarList carList);

        void handleException();

        void showBlankPage(boolean b);

        void handleBrightResult(List<Tag> tags);

    }

    /**
     * Each method returns Observable<HttpResponse<T>>, so results are obtained by subscribing.
     * Methods returning a raw HttpResponse leave the body untyped, and callers cast it. In RxJava
     * 2 a subscriber without an error handler sends any failure to RxJavaPlugins.onError.
     */
    interface Model extends IModel {

        Observable<HttpResponse<List<Car>>> queryWholesaleCarsByStatus(int status, int page, int limit);

        Observable<HttpResponse<Boolean>> tokenValid();

        Observable<HttpResponse<User>> currentUserDetail();

        Observable<HttpResponse<List<ShopInfo>>> queryCarDealers(String carDealerName);

        Observable<HttpResponse<CarList>> queryWholeSaleCarCount();

        Observable<HttpResponse<Car>> editorToUpdate(int carId);

        /**
         * getBrandSeries and getBrandSeries2 have the same parameter and return types and differ
         * only in their second parameter's name. The body is Gson's LinkedTreeMap, which keeps
         * keys in insertion order, with each String key mapped to a List<Car>.
         */
        Observable<HttpResponse<LinkedTreeMap<String, List<Car>>>> getBrandSeries(int brandId, int importType);

        Observable<HttpResponse<LinkedTreeMap<String, List<Car>>>> getBrandSeries2(int brandId, int isImport);

        Observable<HttpResponse<List<Query4S>>> queryUser4SRecord(int pageNum, int pageSize);

        Observable<HttpResponse<List<ConfigInfo>>> queryCarHightLightConfigById(int modelId);

        Observable<HttpResponse<NewSubscribeBo>> subscribeNewCarMultQry(int resultFlag);

        Observable<HttpResponse> subscribeNewCarAddOrEdit(NewSubscribeBean newSubscribeBean);

        Observable<HttpResponse<PayInfo>> prePayCarReport(PayInfoDto payInfoDto);

        Observable<HttpResponse<List<TopicTheme>>> videoTheme();

        Observable<HttpResponse<List<FunnyVideo>>> queryRandomVideo();

        /**
         * searchVedio is overloaded. This version takes (int, int, List<Integer>, boolean), while
         * the String-first version below takes a search string plus page number and page size. The
         * compiler picks one by argument types alone.
         */
        Observable<HttpResponse<List<FunnyVideo>>> searchVedio(int start, int size, List<Integer> idList, boolean showAllStatus);

        Observable<HttpResponse<List<FunnyVideo>>> searchVedio(String param, int pageNum, int numPerPage);

        /**
         * The body type is Object, so the payload's shape is not fixed by the signature. A
         * subscriber must check its runtime type before use.
         */
        Observable<HttpResponse<Object>> queryModelByImportType(int seriesId, int carImport);

        Observable<HttpResponse<PayInfo>> order4sQuery(int resultType);

        Observable<HttpResponse<List<FunnyText>>> recommendMessage(int start, int size);

        Observable<HttpResponse<NewCar>> getNewCar(int id);

        Observable<HttpResponse<PayInfo>> buyCarReport(int id);

        Observable<HttpResponse<List<BidRecordsBidRecord>>> queryCarPurchaseOfferSummaryInfo(int start, int size);

        /**
         * searchCar has three overloads that return different body types: (int, int,
         * List<Integer>, boolean) gives List<Car>, (CarParamsBean) gives CarResponse1, and four
         * ints give CarResponse. For example, searchCar(5, 0, 0, 20) resolves to the four-int
         * version, whose parameters are seriesId, excludeId, start and size.
         */
        Observable<HttpResponse<List<Car>>> searchCar(int start, int size, List<Integer> idList, boolean showAllStatus);

        Observable<HttpResponse> cancelAttentionUser(int type, List<Integer> idList);

        Observable<HttpResponse> subscribeSecondCarAddOrEdit(OldSubscribeBean oldSubscribeBean);

        Observable<HttpResponse> cancelNewCarCollect(List<Integer> ids);

        /**
         * queryMessage is overloaded. This version takes (int, int, List<Integer>, boolean); the
         * other takes (int themeId, String keyword, int start, int size). Both emit
         * List<FunnyText>.
         */
        Observable<HttpResponse<List<FunnyText>>> queryMessage(int start, int size, List<Integer> idList, boolean showAllStatus);

        Observable<HttpResponse<List<Car>>> violationCarList(int start, int size);

        Observable<HttpResponse<List<Car>>> queryUserCarsByStatus(int carStatusType, int start, int size);

        Observable<HttpResponse> checkHasCollect(int carId);

        Observable<HttpResponse<CarConfig>> carConfig(int modelId);

        Observable<HttpResponse<LovedTextResponse>> queryMyMessageCollection(int pageNum, int pageSize);

        Observable<HttpResponse<Car>> carDetail(int carId);

        Observable<HttpResponse> queryAllSeries();

        Observable<HttpResponse<List<SeekNewCar>>> queryCarPurchaseInfo(CarFilter filter);

        Observable<HttpResponse<List<FunnyText>>> queryMessage(int themeId, String keyword, int start, int size);

        Observable<HttpResponse> modifyWholesaleCarStatus(int carId, int status);

        Observable<HttpResponse<List<Tag>>> queryAllCarTags();

        Observable<HttpResponse> saveNewCarInfo(DtoNewCar dtoNewCar);

        Observable<HttpResponse> getCarBrands();

        Observable<HttpResponse<List<NewCar>>> searchNewCarDetailsAndShopByUserId(int userId, int carId, int start, int size);

        Observable<HttpResponse<AdvanceEvaluate>> getCarEvaluationDetail(int id);

        /**
         * queryCarsByUser is overloaded. This version takes an int[] of statuses and an ignoreId,
         * with no paging. The other takes a single int status and a start and size. Passing an int
         * where int[] is expected does not compile, so the two cannot be confused.
         */
        Observable<HttpResponse<List<Car>>> queryCarsByUser(int userId, int[] status, int ignoreId);

        /**
         * Returns a PageDataBean<NewCar> rather than a bare list. Both queryNewCarInfo overloads,
         * by CarFilter or by (start, size, ids, flag), share this wrapped page type.
         */
        Observable<HttpResponse<PageDataBean<NewCar>>> queryNewCarInfo(CarFilter carFilter);

        Observable<HttpResponse<List<Car>>> queryCarsByUser(int userId, int carStatus, int start, int size);

        Observable<HttpResponse<PageDataBean<NewCar>>> queryNewCarInfo(int start, int size, List<Integer> idList, boolean showAllStatus);

        Observable<HttpResponse<List<Car>>> queryMyCarsList(int userId, int carStatus, int start, int size);

        Observable<HttpResponse<CarResponse1>> searchCar(CarParamsBean carParamsBean);

        Observable<HttpResponse<User>> queryShopInfo(int id);

        Observable<HttpResponse<List<NewCar>>> queryMyNewCarInfo(String status, int start, int size);

        Observable<HttpResponse<LovedVideoResponse>> queryMyVedioCollection(int pageNum, int pageSize);

        Observable<HttpResponse<CarList>> queryUserCarCount();

        Observable<HttpResponse<List<BidRecordsBidNote>>> queryMyCarPurchaseOffer(int start, int size);

        Observable<HttpResponse<List<NewCar>>> queryUserNewCarsByStatus(int carStatusType, int start, int size);

        Observable<HttpResponse> cancelCarPurchase(int paramInt);

        Observable<HttpResponse<Object>> queryModel(int seriesId);

        Observable<HttpResponse> carPointApply(int applyType);

        Observable<HttpResponse> resubmitCarPurchase(int id);

        Observable<HttpResponse<Car>> getWholeSaleCarDetail(int carId);

        Observable<HttpResponse> cancelCarPurchaseOffer(int offerId);

        Observable<HttpResponse> deleteEvaluate(List<Integer> evaluateId);

        Observable<HttpResponse<CarReportDetailBean>> getCarReport(String param);

        Observable<HttpResponse<List<FunnyVideo>>> recommendVedio(int start, int size);

        Observable<HttpResponse<Collection>> collectVedio(int videoId);

        Observable<HttpResponse> collectCar(int carId);

        Observable<HttpResponse> modifyCarStatus(CarListDto dto);

        Observable<HttpResponse> publishWholesaleCar(Public publicCar);

        Observable<HttpResponse> cancelCollect(List<Integer> paramList);

        Observable<HttpResponse<PlayAuth>> getUserVedioPlayAuth(int videoId);

        Observable<HttpResponse<List<NewCar>>> queryMyCarPurchase(int start, int size);

        Observable<HttpResponse> searchNewCarBrandList(int importType);

        Observable<HttpResponse<BidInfo>> confirmBid(int userId, int carId);

        Observable<HttpResponse<EvaluateResponse>> evaluateRecord(int start, int size);

        Observable<HttpResponse<List<AdvanceEvaluate>>> evaluateAdvanceRecord(int start, int size);

        Observable<HttpResponse<AccessInfo>> getOSSAccessInfo();

        /**
         * Four int parameters in a row: seriesId, excludeId, start, size. Swapping any two still
         * compiles, so argument order is the only guard.
         */
        Observable<HttpResponse<CarResponse>> searchCar(int seriesId, int excludeId, int start, int size);

        Observable<HttpResponse> markAttentionUser(int type, int objId);

        /**
         * Eleven positional parameters. price and trafficMoney are both double, and couponId,
         * couponType and reportId are three consecutive ints. For example, passing (…, 7, 2, 30)
         * binds couponId=7, couponType=2, reportId=30, and any reordering of those compiles
         * silently with different values.
         */
        Observable<HttpResponse> createCarReportBill(String brandName, String carCode, int payMode, double price, String drivingLicense, String engineNo, int type, double trafficMoney, int couponId, int couponType, int reportId);

        Observable<HttpResponse> queryImportType();

        Observable<HttpResponse<Query4S>> check4SQuery(String vin);

        Observable<HttpResponse> queryAllPurchaseBrand();

        Observable<HttpResponse<List<Province>>> queryProvinceCity();

        Observable<HttpResponse<CouponResponse>> queryUserUsableCoupon(int start, int size, int couponType);

        Observable<HttpResponse<List<FunnyVideo>>> queryVedio(int start, int size);

        Observable<HttpResponse> violationDeleteCar(List<Integer> information);

        Observable<HttpResponse> buyHMB(int id);

        Observable<HttpResponse<AdvanceEvaluate>> carEvaluate(EvaluateDto dto);

        Observable<HttpResponse> cancleAllCollectVedio(List<Integer> videoIds);

        Observable<HttpResponse> getUserUsableHMB();

        Observable<HttpResponse> queryAllCity();

        Observable<HttpResponse<CarRepairInfo>> getCarRepairInfo(int carId);

        Observable<HttpResponse> queryWhetherMarked(int userId);

        Observable<HttpResponse> publishCar(PublicDto dto);

        Observable<HttpResponse<Car>> getNewCarDetail(int newCarId);

        Observable<HttpResponse<List<CollectionResponseNew>>> queryUserNewCarCollection(int start, int size);

        /**
         * The only id here typed as long. An int argument widens to long automatically, so int ids
         * from elsewhere can be passed without a cast.
         */
        Observable<HttpResponse> setCarPurchaseOfferCalled(long id);

        Observable<HttpResponse> queryPayTradeStatus(String tradeNo);

        Observable<HttpResponse> editorUpdate(PublicDto dto);

        Observable<HttpResponse<List<Dealer>>> queryPublisher(String key);

        Observable<HttpResponse> delCarEvaluate(List<Integer> evaluateIds);

        /**
         * Takes two int arrays plus a keyword. The arrays are passed as-is, so an empty array and
         * a null array are distinct inputs to whatever implements this method.
         */
        Observable<HttpResponse<List<Query4S>>> queryCarReportList(int start, int size, int[] queryTypeList, int[] status, String keyword);

        Observable<HttpResponse<CarList>> queryUserNewCarCount();

        Observable<HttpResponse<List<SpecialPriceBean>>> getSpecialBrandList();

        Observable<HttpResponse> finishCarPurchase(int offerId, int type);

        Observable<HttpResponse<List<CollectionResponseNew>>> queryUserNewCollection(int pageNum, int pageSize);

        Observable<HttpResponse> saveNewCar(NewCarDto dtoNewCar);

        Observable<HttpResponse> saveBid(int id, String price);

        Observable<HttpResponse<Evaluate>> getUsedCarPrice(EvaluateDto evaluateDto);

        Observable<HttpResponse<SeekNewCar>> getCarPurchaseInfoDetail(int requestId);

        Observable<HttpResponse<List<SeekNewCar>>> queryMyCarPurchaseInfo(int start, int size);

        Observable<HttpResponse> seekNewCar(SeekNewCarDto dtoNewCar);

        Observable<HttpResponse> queryBrandListByImportType(int type);

        Observable<HttpResponse<List<String>>> getProvince();

        Observable<HttpResponse> carPurchaseOfferPrice(PriceType priceType);

        /**
         * Parameter names are kept as declared: two ints followed by a String. The body type is
         * Object, so the subscriber must inspect it before use.
         */
        Observable<HttpResponse<Object>> searchNewCarModelBySeriesId(int seriesId,int seriesId2,String seriesId3);

        Observable<HttpResponse<ReportPreQueryBean>> carReportPreQuery(String vin, String engineNo);

        Observable<HttpResponse<OldSubscribeBo>> subscribeSecondCarMultQry(int resultFlag);

        /**
         * guidePrice, minPrice and maxPrice are consecutive doubles, and outColor, innerColor and
         * remark are consecutive Strings. The signature enforces no ordering such as minPrice ≤
         * maxPrice, and swapped arguments compile.
         */
        Observable<HttpResponse> saveCarPurchaseInfo(int modelId, String cityCode, double guidePrice, double minPrice, double maxPrice, String outColor, String innerColor, String remark);

        /**
         * Written fully qualified for the same reason as vinAnalysisSuccess: the simple name Model
         * here means CarContract.Model. This call's list is the type PublicCar.vinAnalysisSuccess
         * accepts.
         */
        Observable<HttpResponse<List<com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model>>> vinAnalysis(String vinCode);

        Observable<HttpResponse<List<BidRecord>>> queryMoreCarPurchaseOfferRecord(int purchaseId, int start, int size);

        Observable<HttpResponse> queryCarBrand(int userId);

        Observable<HttpResponse> get4SQueryFee();

        Observable<HttpResponse<List<CollectionResponse>>> queryUserCollection(int start, int size);

        /**
         * The positional order is vin, payMode, fee, couponId, drivingLicense, engineNo. The two
         * Strings, drivingLicense and engineNo, sit apart from vin, so a wrong order among the
         * Strings still compiles.
         */
        Observable<HttpResponse<PayInfo>> pre4SQueryOrder(String vin, int payMode, double fee, int couponId, String drivingLicense, String engineNo);

        Observable<HttpResponse<List<CategoryInfo>>> messageTheme();

        Observable<HttpResponse> cancleCollectAllMessage(List<Integer> messageIds);

        Observable<HttpResponse<Public>> carAssess(CarAssessParamsBean paramsBean);

        Observable<HttpResponse<PayInfo>> carEvaluatePrePay(PayInfoDto payInfoDto);

        Observable<HttpResponse> checkPartnerValid(int userId);

        Observable<HttpResponse> delCarReport(List<Integer> reportIds);

        Observable<HttpResponse<CcReportInfoAddReq>> getCcReportInfo(int carId);

        Observable<HttpResponse> modifyNewCarStatus(NewCarListDto dto);

        Observable<HttpResponse> queryNewBrandSeries();

        Observable<HttpResponse<List<Banner>>> searchAllBannerComposite();

        /**
         * The entity Model is again fully qualified. The result has the same list type as
         * vinAnalysis, so either call can feed the same consumer.
         */
        Observable<HttpResponse<List<com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model>>> searchNewModelByPrice(int seriesId, String price);
    }
}
