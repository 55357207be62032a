package com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service;

import com.google.gson.internal.LinkedTreeMap;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.bo.NewSubscribeBo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.bo.OldSubscribeBo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AdvanceEvaluate;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Banner;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarConfig;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarList;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarMoveBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarRepairInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarResponse1;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CategoryInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CcReportInfoAddReq;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CollectionResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CollectionResponseNew;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CommentResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ConfigInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Evaluate;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.EvaluateResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.IllegalOrderInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.LovedTextResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCarResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldCarRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PageDataBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PayInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Public;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Query4S;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.QueryCarMoveParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.RecordListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ReportPreQueryBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Tag;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TotalBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.BidRecordsBidNote;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.BidRecordsBidRecord;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for the car endpoints of the app server (Api.APP_DOMAIN); every call posts a JSON
 * body and answers the HttpResponse envelope.
 */
public interface CarService {

    //CarListModel.buyCarReport
    @POST("car/buyCarReport")
    Observable<HttpResponse<PayInfo>> buyCarReport(@Body RequestBody body);

    //CarListModel.cancelCarPurchase
    @POST("car/cancelCarPurchase")
    Observable<HttpResponse> cancelCarPurchase(@Body RequestBody body);

    //CarListModel.cancelCarPurchaseOffer
    @POST("car/cancelCarPurchaseOffer")
    Observable<HttpResponse> cancelCarPurchaseOffer(@Body RequestBody body);

    //UserModel.cancelCollect
    @POST("car/cancelCollect")
    Observable<HttpResponse> cancelCollect(@Body RequestBody body);

    //UserModel.cancelNewCarCollect
    @POST("car/cancelNewCarCollect")
    Observable<HttpResponse> cancelNewCarCollect(@Body RequestBody body);

    //CarListModel.carAssess
    @POST("car/carAssess")
    Observable<HttpResponse<Public>> carAssess(@Body RequestBody body);

    //CarListModel.carConfig
    @POST("car/carConfig")
    Observable<HttpResponse<CarConfig>> carConfig(@Body RequestBody body);

    //UserModel.getCarDetail
    @POST("car/carDetail")
    Observable<HttpResponse<Car>> carDetail(@Body RequestBody body);

    //CarListModel.carEvaluate
    @POST("car/carEvaluate")
    Observable<HttpResponse<AdvanceEvaluate>> carEvaluate(@Body RequestBody body);

    //CarListModel.carEvaluatePrePay
    @POST("car/carEvaluatePrePay")
    Observable<HttpResponse<PayInfo>> carEvaluatePrePay(@Body RequestBody body);

    //UserModel.carMessageDetail
    @POST("car/carMessageDetail")
    Observable<HttpResponse<FunnyText>> carMessageDetail(@Body RequestBody body);

    //CarModel.carPointApply
    @POST("car/carPointApply")
    Observable<HttpResponse> carPointApply(@Body RequestBody body);

    //CarListModel.carPurchaseOfferPrice
    @POST("car/carPurchaseOfferPrice")
    Observable<HttpResponse> carPurchaseOfferPrice(@Body RequestBody body);

    //CarListModel.carReportPreQuery
    @POST("car/carReportPreQuery")
    Observable<HttpResponse<ReportPreQueryBean>> carReportPreQuery(@Body RequestBody body);

    //CarModel.check4SQuery
    @POST("car/check4SQuery")
    Observable<HttpResponse<Query4S>> check4SQuery(@Body RequestBody body);

    //CarListModel.checkHasCollect
    @POST("car/checkHasCollect")
    Observable<HttpResponse> checkHasCollect(@Body RequestBody body);

    //UserModel.checkMessageHasCollect
    @POST("car/checkMessageHasCollect")
    Observable<HttpResponse> checkMessageHasCollect(@Body RequestBody body);

    //UserModel.cityMove
    @POST("car/cityMove")
    Observable<HttpResponse<List<Province>>> cityMove(@Body RequestBody body);

    //CarListModel.collectCar
    @POST("car/collectCar")
    Observable<HttpResponse> collectCar(@Body RequestBody body);

    //UserModel.collectMessage
    @POST("car/collectMessage")
    Observable<HttpResponse> collectMessage(@Body RequestBody body);

    //CarListModel.confirmBid
    @POST("car/confirmBid")
    Observable<HttpResponse<BidInfo>> confirmBid(@Body RequestBody body);

    //CarListModel.createCarReportBill
    @POST("car/createCarReportBill")
    Observable<HttpResponse> createCarReportBill(@Body RequestBody body);

    //CarListModel.delCarEvaluate
    @POST("car/delCarEvaluate")
    Observable<HttpResponse> delCarEvaluate(@Body RequestBody body);

    //CarListModel.delCarReport
    @POST("car/delCarReport")
    Observable<HttpResponse> delCarReport(@Body RequestBody body);

    //CarListModel.deleteEvaluate
    @POST("car/deleteEvaluate")
    Observable<HttpResponse> deleteEvaluate(@Body RequestBody body);

    //CarListModel.editorToUpdate
    @POST("car/editorToUpdate")
    Observable<HttpResponse<Car>> editorToUpdate(@Body RequestBody body);

    //CarListModel.editorUpdate
    @POST("car/editorUpdate")
    Observable<HttpResponse> editorUpdate(@Body RequestBody body);

    //CarListModel.evaluateAdvanceRecord
    @POST("car/evaluateAdvanceRecord")
    Observable<HttpResponse<List<AdvanceEvaluate>>> evaluateAdvanceRecord(@Body RequestBody body);

    //CarListModel.evaluateRecord
    @POST("car/evaluateRecord")
    Observable<HttpResponse<EvaluateResponse>> evaluateRecord(@Body RequestBody body);

    //CarListModel.finishCarPurchase
    @POST("car/finishCarPurchase")
    Observable<HttpResponse> finishCarPurchase(@Body RequestBody body);

    //CarListModel.get4SQueryFee
    @POST("car/get4SQueryFee")
    Observable<HttpResponse> get4SQueryFee(@Body RequestBody body);

    //RecordModel.getBidByOtherUser
    @POST("car/getBidByOtherUser")
    Observable<HttpResponse<List<RecordListBean>>> getBidByOtherUser(@Body RequestBody body);

    //CarModel.getCarBrands
    @POST("car/queryAllBrand")
    Observable<HttpResponse> getCarBrands();

    //CarListModel.getCarEvaluationDetail
    @POST("car/getCarEvaluationDetail")
    Observable<HttpResponse<AdvanceEvaluate>> getCarEvaluationDetail(@Body RequestBody body);

    //CarListModel.getCarPurchaseInfoDetail
    @POST("car/getCarPurchaseInfoDetail")
    Observable<HttpResponse<SeekNewCar>> getCarPurchaseInfoDetail(@Body RequestBody body);

    //CarModel.getCarRepairInfo
    @POST("car/getCarRepairInfo")
    Observable<HttpResponse<CarRepairInfo>> getCarRepairInfo(@Body RequestBody body);

    //CarModel.getCcReportInfo
    @POST("car/getCcReportInfo")
    Observable<HttpResponse<CcReportInfoAddReq>> getCcReportInfo(@Body RequestBody body);

    //CarListModel.violationCarList
    @POST("car/getHistoryCarList")
    Observable<HttpResponse<List<Car>>> getHistoryCarList(@Body RequestBody body);

    //RecordModel.getMoreBidRecord
    @POST("car/getMoreBidRecord")
    Observable<HttpResponse<List<RecordListBean.BinRecordBean>>> getMoreBidRecord(@Body RequestBody body);

    //RecordModel.getMoreBidRecord2
    @POST("car/getMoreBidRecord2")
    Observable<HttpResponse<List<OldCarRecord.RecordBean>>> getMoreBidRecord2(@Body RequestBody body);

    //RecordModel.getMyBidRecord
    @POST("car/getMyBidRecord")
    Observable<HttpResponse<List<OldCarRecord>>> getMyBidRecord(@Body RequestBody body);

    //CarListModel.getNewCar
    @POST("car/getNewCar")
    Observable<HttpResponse<NewCar>> getNewCar(@Body RequestBody body);

    //CarListModel.getNewCarDetail
    @POST("car/getNewCarDetail")
    Observable<HttpResponse<Car>> getNewCarDetail(@Body RequestBody body);

    //CarListModel.getUsedCarPrice
    @POST("car/getUsedCarPrice")
    Observable<HttpResponse<Evaluate>> getUsedCarPrice(@Body RequestBody body);

    //ViolationOrderDetailModel.getViolationDetail
    @POST("car/getViolationOrderDetail")
    Observable<HttpResponse<List<ViolationInfo>>> getViolationOrderDetail(@Body RequestBody body);

    //CarListModel.getWholeSaleCarDetail
    @POST("car/getWholeSaleCarDetail")
    Observable<HttpResponse<Car>> getWholeSaleCarDetail(@Body RequestBody body);

    //UserModel.messageBrowseCount
    @POST("car/messageBrowseCount")
    Observable<HttpResponse> messageBrowseCount(@Body RequestBody body);

    //CarModel.messageTheme
    @POST("car/messageTheme")
    Observable<HttpResponse<List<CategoryInfo>>> messageTheme(@Body RequestBody body);

    //CarListModel.modifyCarStatus
    @POST("car/modifyCarStatus")
    Observable<HttpResponse> modifyCarStatus(@Body RequestBody body);

    //CarListModel.modifyWholesaleCarStatus
    @POST("car/modifyWholesaleCarStatus")
    Observable<HttpResponse> modifyWholesaleCarStatus(@Body RequestBody body);

    //CommonModel.newCarSubscribeOrderMultQry
    @POST("car/newCarSubscribeOrderMultQry")
    Observable<HttpResponse<NewCarResponse>> newCarSubscribeOrderMultQry(@Body RequestBody body);

    //UserModel.newMessageComment
    @POST("car/newMessageComment")
    Observable<HttpResponse> newMessageComment(@Body RequestBody body);

    //CarListModel.pre4SQueryOrder
    @POST("car/pre4SQueryOrder")
    Observable<HttpResponse<PayInfo>> pre4SQueryOrder(@Body RequestBody body);

    //CarListModel.prePayCarReport
    @POST("car/prePayCarReport")
    Observable<HttpResponse<PayInfo>> prePayCarReport(@Body RequestBody body);

    //CarListModel.publishCar
    @POST("car/publishCar")
    Observable<HttpResponse> publishCar(@Body RequestBody body);

    //CarListModel.publishWholesaleCar
    @POST("car/publishWholesaleCar")
    Observable<HttpResponse> publishWholesaleCar(@Body RequestBody body);

    //UserModel.queryAgencyOpenCity
    @POST("car/queryAgencyOpenCity")
    Observable<HttpResponse<List<Province>>> queryAgencyOpenCity(@Body RequestBody body);

    //UserModel.queryAgencyServiceFee
    @POST("car/queryAgencyServiceFee")
    Observable<HttpResponse<String>> queryAgencyServiceFee(@Body RequestBody body);

    //CarListModel.queryAllCarTags
    @POST("car/queryAllCarTags")
    Observable<HttpResponse<List<Tag>>> queryAllCarTags(@Body RequestBody body);

    //CarModel.queryAllPurchaseBrand
    @POST("car/queryAllPurchaseBrand")
    Observable<HttpResponse> queryAllPurchaseBrand();

    //CarListModel.queryAllSeries
    @POST("car/queryAllSeries")
    Observable<HttpResponse> queryAllSeries();

    //CarModel.queryBrandListByImportType
    @POST("car/queryBrandListByImportType")
    Observable<HttpResponse> queryBrandListByImportType(@Body RequestBody body);

    //CarListModel.queryCarBrand
    @POST("car/queryCarBrand")
    Observable<HttpResponse> queryCarBrand(@Body RequestBody body);

    //UserModel.queryCarHightLightConfigById
    @POST("car/queryCarHightLightConfigById")
    Observable<HttpResponse<List<ConfigInfo>>> queryCarHightLightConfigById(@Body RequestBody body);

    //UserModel.queryCarMove
    @POST("car/queryCarMove")
    Observable<HttpResponse<List<CarMoveBean>>> queryCarMove(@Body QueryCarMoveParamsBean body);

    //CarModel.queryCarPurchaseInfo
    @POST("car/queryCarPurchaseInfo")
    Observable<HttpResponse<List<SeekNewCar>>> queryCarPurchaseInfo(@Body RequestBody body);

    //CarModel.queryCarPurchaseOfferSummaryInfo
    @POST("car/queryCarPurchaseOfferSummaryInfo")
    Observable<HttpResponse<List<BidRecordsBidRecord>>> queryCarPurchaseOfferSummaryInfo(@Body RequestBody body);

    //CarModel.queryCarReportList
    @POST("car/queryCarReportList")
    Observable<HttpResponse<List<Query4S>>> queryCarReportList(@Body RequestBody body);

    //CarListModel.getBrandSeries2
    @POST("car/queryCarSeries2")
    Observable<HttpResponse<LinkedTreeMap<String, List<Car>>>> queryCarSeries2(@Body RequestBody body);

    //UserModel.queryCarsByUser
    @POST("car/queryCarsByUser")
    Observable<HttpResponse<List<Car>>> queryCarsByUser(@Body RequestBody body);

    //CommonModel.queryHotCar
    @POST("car/queryHotCar")
    Observable<HttpResponse<List<Car>>> queryHotCar(@Body RequestBody body);

    //CommonModel.queryHotNewCar
    @POST("car/queryHotNewCar")
    Observable<HttpResponse<List<NewCar>>> queryHotNewCar(@Body RequestBody body);

    //CarModel.queryImportType
    @POST("car/queryImportType")
    Observable<HttpResponse> queryImportType(@Body RequestBody body);

    //UserModel.queryMessage
    @POST("car/queryMessage")
    Observable<HttpResponse<List<FunnyText>>> queryMessage(@Body RequestBody body);

    //UserModel.queryMessageComment
    @POST("car/queryMessageComment")
    Observable<HttpResponse<CommentResponse>> queryMessageComment(@Body RequestBody body);

    //CarModel.queryModel
    @POST("car/queryModel")
    Observable<HttpResponse<Object>> queryModel(@Body RequestBody body);

    //CarModel.queryModelByImportType
    @POST("car/queryModelByImportType")
    Observable<HttpResponse<Object>> queryModelByImportType(@Body RequestBody body);

    //CarModel.queryMoreCarPurchaseOfferRecord
    @POST("car/queryMoreCarPurchaseOfferRecord")
    Observable<HttpResponse<List<BidRecord>>> queryMoreCarPurchaseOfferRecord(@Body RequestBody body);

    //CarModel.queryMyCarPurchase
    @POST("car/queryMyCarPurchase")
    Observable<HttpResponse<List<NewCar>>> queryMyCarPurchase(@Body RequestBody body);

    //CarModel.queryMyCarPurchaseInfo
    @POST("car/queryMyCarPurchaseInfo")
    Observable<HttpResponse<List<SeekNewCar>>> queryMyCarPurchaseInfo(@Body RequestBody body);

    //CarModel.queryMyCarPurchaseOffer
    @POST("car/queryMyCarPurchaseOffer")
    Observable<HttpResponse<List<BidRecordsBidNote>>> queryMyCarPurchaseOffer(@Body RequestBody body);

    //UserModel.queryMyCarsList
    @POST("car/queryMyCarsList")
    Observable<HttpResponse<List<Car>>> queryMyCarsList(@Body RequestBody body);

    //UserModel.queryMyMessageCollection
    @POST("car/queryMyMessageCollection")
    Observable<HttpResponse<LovedTextResponse>> queryMyMessageCollection(@Body RequestBody body);

    //UserModel.queryMyNewCarInfo
    @POST("car/queryMyNewCarInfo")
    Observable<HttpResponse<List<NewCar>>> queryMyNewCarInfo(@Body RequestBody body);

    //CarModel.queryNewCarInfo
    @POST("car/queryNewCarInfo")
    Observable<HttpResponse<PageDataBean<NewCar>>> queryNewCarInfo(@Body RequestBody body);

    //UserModel.queryOnSaleCarMessage
    @POST("car/queryOnSaleCarMessage")
    Observable<HttpResponse<HttpResponse2<FunnyText>>> queryOnSaleCarMessage(@Body RequestBody body);

    //UserModel.queryOnSaleCarMessage
    @POST("car/queryOnSaleCarMessage2")
    Observable<HttpResponse<HttpResponse2<FunnyText>>> queryOnSaleCarMessage2(@Body RequestBody body);

    //UserModel.queryOnSaleCarMessageTotal
    @POST("car/queryOnSaleCarMessageTotal")
    Observable<HttpResponse<TotalBean>> queryOnSaleCarMessageTotal(@Body RequestBody body);

    //UserModel.queryRandomVideo
    @POST("car/queryRandomVideo")
    Observable<HttpResponse<List<FunnyVideo>>> queryRandomVideo(@Body RequestBody body);

    //CarModel.getBrandSeries
    @POST("car/querySeries")
    Observable<HttpResponse<LinkedTreeMap<String, List<Car>>>> querySeries(@Body RequestBody body);

    //CarModel.queryUser4SRecord
    @POST("car/queryUser4SRecord")
    Observable<HttpResponse<List<Query4S>>> queryUser4SRecord(@Body RequestBody body);

    //CarListModel.queryUserCarCount
    @POST("car/queryUserCarCount")
    Observable<HttpResponse<CarList>> queryUserCarCount(@Body RequestBody body);

    //CarListModel.queryUserCarsByStatus
    @POST("car/queryUserCarsByStatus")
    Observable<HttpResponse<List<Car>>> queryUserCarsByStatus(@Body RequestBody body);

    //UserModel.queryUserCollection
    @POST("car/queryUserCollection")
    Observable<HttpResponse<List<CollectionResponse>>> queryUserCollection(@Body RequestBody body);

    //UserModel.queryUserNewCarCollection
    @POST("car/queryUserNewCarCollection")
    Observable<HttpResponse<List<CollectionResponseNew>>> queryUserNewCarCollection(@Body RequestBody body);

    //CarListModel.queryUserNewCarCount
    @POST("car/queryUserNewCarCount")
    Observable<HttpResponse<CarList>> queryUserNewCarCount(@Body RequestBody body);

    //UserModel.queryUserNewCarInfo
    @POST("car/queryUserNewCarInfo")
    Observable<HttpResponse<List<NewCar>>> queryUserNewCarInfo(@Body RequestBody body);

    //CarListModel.queryUserNewCarsByStatus
    @POST("car/queryUserNewCarsByStatus")
    Observable<HttpResponse<List<NewCar>>> queryUserNewCarsByStatus(@Body RequestBody body);

    //CarListModel.queryUserNewCollection
    @POST("car/queryUserNewCollection")
    Observable<HttpResponse<List<CollectionResponseNew>>> queryUserNewCollection(@Body RequestBody body);

    //UserModel.queryVedio
    @POST("car/queryVedio")
    Observable<HttpResponse<List<FunnyVideo>>> queryVedio(@Body RequestBody body);

    //CarListModel.queryWholeSaleCarCount
    @POST("car/queryWholeSaleCarCount")
    Observable<HttpResponse<CarList>> queryWholeSaleCarCount(@Body RequestBody body);

    //CarListModel.queryWholesaleCarsByStatus
    @POST("car/queryWholesaleCarsByStatus")
    Observable<HttpResponse<List<Car>>> queryWholesaleCarsByStatus(@Body RequestBody body);

    //CarModel.recommendMessage
    @POST("car/recommendMessage")
    Observable<HttpResponse<List<FunnyText>>> recommendMessage(@Body RequestBody body);

    //CarListModel.resubmitCarPurchase
    @POST("car/resubmitCarPurchase")
    Observable<HttpResponse> resubmitCarPurchase(@Body RequestBody body);

    //CarListModel.saveBid
    @POST("car/saveBid")
    Observable<HttpResponse> saveBid(@Body RequestBody body);

    //CarModel.saveCarPurchaseInfo
    @POST("car/saveCarPurchaseInfo")
    Observable<HttpResponse> saveCarPurchaseInfo(@Body RequestBody body);

    //CarListModel.saveNewCar
    @POST("car/saveNewCarInfo")
    Observable<HttpResponse> saveNewCarInfo(@Body RequestBody body);

    //CarModel.searchAllBannerComposite
    @POST("car/searchAllBannerComposite")
    Observable<HttpResponse<List<Banner>>> searchAllBannerComposite(@Body RequestBody body);

    //CarModel.searchCar
    @POST("car/searchCar")
    Observable<HttpResponse<CarResponse1>> searchCar(@Body RequestBody body);

    //CarListModel.searchCar
    @POST("car/searchCar2")
    Observable<HttpResponse<List<Car>>> searchCar2(@Body RequestBody body);

    //CarListModel.searchCar
    @POST("car/searchCar3")
    Observable<HttpResponse<CarResponse>> searchCar3(@Body RequestBody body);

    //CarListModel.searchNewCarBrandList
    @POST("car/searchNewCarBrandList")
    Observable<HttpResponse> searchNewCarBrandList(@Body RequestBody body);

    //CarListModel.searchNewCarDetailsAndShopByUserId
    @POST("car/searchNewCarDetailsAndShopByUserId")
    Observable<HttpResponse<List<NewCar>>> searchNewCarDetailsAndShopByUserId(@Body RequestBody body);

    //CarListModel.searchNewCarModelBySeriesId
    @POST("car/searchNewCarModelBySeriesId")
    Observable<HttpResponse<Object>> searchNewCarModelBySeriesId(@Body RequestBody body);

    //CarListModel.searchNewModelByPrice
    @POST("car/searchNewModelByPrice")
    Observable<HttpResponse<List<Model>>> searchNewModelByPrice(@Body RequestBody body);

    //CommonModel.secondCarSubscribeOrderMultQry
    @POST("car/secondCarSubscribeOrderMultQry")
    Observable<HttpResponse<CarResponse>> secondCarSubscribeOrderMultQry(@Body RequestBody body);

    //CarListModel.seekNewCar
    @POST("car/seekNewCar")
    Observable<HttpResponse> seekNewCar(@Body RequestBody body);

    //CarModel.setCarPurchaseOfferCalled
    @POST("car/setCarPurchaseOfferCalled")
    Observable<HttpResponse> setCarPurchaseOfferCalled(@Body RequestBody body);

    //CarListModel.modifyNewCarStatus
    @POST("car/setNewCarStatus")
    Observable<HttpResponse> setNewCarStatus(@Body RequestBody body);

    //CarModel.subscribeNewCarAddOrEdit
    @POST("car/subscribeNewCarAddOrEdit")
    Observable<HttpResponse> subscribeNewCarAddOrEdit(@Body RequestBody body);

    //CarModel.subscribeNewCarMultQry
    @POST("car/subscribeNewCarMultQry")
    Observable<HttpResponse<NewSubscribeBo>> subscribeNewCarMultQry(@Body RequestBody body);

    //CarModel.subscribeSecondCarAddOrEdit
    @POST("car/subscribeSecondCarAddOrEdit")
    Observable<HttpResponse> subscribeSecondCarAddOrEdit(@Body RequestBody body);

    //CarModel.subscribeSecondCarMultQry
    @POST("car/subscribeSecondCarMultQry")
    Observable<HttpResponse<OldSubscribeBo>> subscribeSecondCarMultQry(@Body RequestBody body);

    //RecordModel.updateBinNewFlag
    @POST("car/updateBinNewFlag")
    Observable<HttpResponse> updateBinNewFlag(@Body RequestBody body);

    //UserModel.vedioBrowseCount
    @POST("car/vedioBrowseCount")
    Observable<HttpResponse> vedioBrowseCount(@Body RequestBody body);

    //CarListModel.violationDeleteCar
    @POST("car/violationDeleteCar")
    Observable<HttpResponse> violationDeleteCar(@Body RequestBody body);

    //IllegalHandlerOrderModel.violationOrderList
    @POST("car/violationOrderList")
    Observable<HttpResponse<List<IllegalOrderInfo>>> violationOrderList(@Body RequestBody body);

    //ViolationOrderDetailModel.violationQuery
    @POST("car/violationQuery")
    Observable<HttpResponse<ViolationListBean>> violationQuery(@Body RequestBody body);
}
