package com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AccountInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AttentionResponse1;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AttentionResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AttentionedResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BalanceInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Behalf;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Borrow;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CancelOrderParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBindAccountBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarErrInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarRelyOnInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarReportDetailBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Collection;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CommentResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CopyCarParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Coupon;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CouponResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Dealer;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunOpenStatus;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HMBListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.LoginInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.LovedVideoResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Notification;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OrderDetailBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OrderDetailParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OrderListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PayInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PlayAuth;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.QueryViolationParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShopInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SignInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SpecialPriceBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TopicTheme;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.UserCarOrderParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationOrderBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationOrderParamsBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Retrofit service for the user endpoints of the app server (Api.APP_DOMAIN); every call posts a JSON
 * body and answers the HttpResponse envelope.
 */
public interface UserService {

    //UserModel.addCustomPushAccessNum
    @POST("user/addCustomPushAccessNum")
    Observable<HttpResponse> addCustomPushAccessNum(@Body RequestBody body);

    //UserModel.agencyAppo
    @POST("user/agencyAppo")
    Observable<HttpResponse<String>> agencyAppo(@Body RequestBody body);

    //UserModel.agencyPayFinished
    @POST("user/agencyPayFinished")
    Observable<HttpResponse<Behalf>> agencyPayFinished(@Body RequestBody body);

    //UserModel.agencyPrePay
    @POST("user/agencyPrePay")
    Observable<HttpResponse<PayInfo>> agencyPrePay(@Body RequestBody body);

    //OrderModel.agreeRefund
    @POST("user/agreeRefund")
    Observable<HttpResponse> agreeRefund(@Body CancelOrderParamsBean body);

    //UserModel.appFinOrderList
    @POST("user/appFinOrderList")
    Observable<HttpResponse<List<AccountInfo>>> appFinOrderList(@Body RequestBody body);

    //UserModel.bindInviteCode
    @POST("user/bindInviteCode")
    Observable<HttpResponse> bindInviteCode(@Body RequestBody body);

    //CarModel.buyHMB
    @POST("user/buyHMB")
    Observable<HttpResponse> buyHMB(@Body RequestBody body);

    //UserModel.cancelAppo
    @POST("user/cancelAppo")
    Observable<HttpResponse> cancelAppo(@Body RequestBody body);

    //UserModel.cancelAttentionUser
    @POST("user/cancelAttentionUser")
    Observable<HttpResponse> cancelAttentionUser(@Body RequestBody body);

    //OrderModel.cancelOrder
    @POST("user/cancelOrder")
    Observable<HttpResponse> cancelOrder(@Body CancelOrderParamsBean body);

    //CarListModel.cancleAllCollectVedio
    @POST("user/cancleAllCollectVedio")
    Observable<HttpResponse> cancleAllCollectVedio(@Body RequestBody body);

    //CarListModel.cancleCollectAllMessage
    @POST("user/cancleCollectAllMessage")
    Observable<HttpResponse> cancleCollectAllMessage(@Body RequestBody body);

    //UserModel.certApply
    @POST("user/certApply")
    Observable<HttpResponse> certApply(@Body RequestBody body);

    //CarListModel.checkPartnerValid
    @POST("user/checkPartnerValid")
    Observable<HttpResponse> checkPartnerValid(@Body RequestBody body);

    //UserModel.checkSMSCode
    @POST("user/checkSMSCode")
    Observable<HttpResponse> checkSMSCode(@Body RequestBody body);

    //UserModel.collectVedio
    @POST("user/collectVedio")
    Observable<HttpResponse<Collection>> collectVedio(@Body RequestBody body);

    //SynchronousModel.copyCar
    @POST("user/copyCar")
    Observable<HttpResponse<CopyCarParamsBean>> copyCar(@Body CopyCarParamsBean body);

    //QueryViolationModel.createViolationOrder
    @POST("user/createViolationOrder")
    Observable<HttpResponse<ViolationOrderBean>> createViolationOrder(@Body ViolationOrderParamsBean body);

    //UserModel.creditApply
    @POST("user/creditApply")
    Observable<HttpResponse<User>> creditApply(@Body RequestBody body);

    //UserModel.csbWxBindPhone
    @POST("user/csbWxBindPhone")
    Observable<HttpResponse<LoginInfo>> csbWxBindPhone(@Body RequestBody body);

    //UserModel.csbWxRelieveBind
    @POST("user/csbWxRelieveBind")
    Observable<HttpResponse> csbWxRelieveBind(@Body RequestBody body);

    //UserModel.currentUserDetail
    @POST("user/currentUserDetail")
    Observable<HttpResponse<User>> currentUserDetail(@Body RequestBody body);

    //OrderModel.finishCarOrderByBuyer
    @POST("user/finishCarOrderByBuyer")
    Observable<HttpResponse> finishCarOrderByBuyer(@Body OrderDetailParamsBean body);

    //OrderModel.getCarOrderDetail
    @POST("user/getCarOrderDetail")
    Observable<HttpResponse<OrderDetailBean>> getCarOrderDetail(@Body OrderDetailParamsBean body);

    //CarListModel.getCarReport
    @POST("user/getCarReport")
    Observable<HttpResponse<CarReportDetailBean>> getCarReport(@Body RequestBody body);

    //UserModel.getPartnerDetail
    @POST("user/getPartnerDetail")
    Observable<HttpResponse<User>> getPartnerDetail(@Body RequestBody body);

    //QueryViolationModel.getProvince
    @POST("user/getProvince")
    Observable<HttpResponse<List<String>>> getProvince();

    //CarListModel.getSpecialBrandList
    @POST("user/getSpecialBrandList")
    Observable<HttpResponse<List<SpecialPriceBean>>> getSpecialBrandList(@Body RequestBody body);

    //CommonModel.getUserBaseStatInfo
    @POST("user/getUserBaseStatInfo")
    Observable<HttpResponse<BalanceInfo>> getUserBaseStatInfo(@Body RequestBody body);

    //CommonModel.getUserSignInfo
    @POST("user/getUserSignInfo")
    Observable<HttpResponse<SignInfo>> getUserSignInfo(@Body RequestBody body);

    //CarModel.getUserUsableHMB
    @POST("user/getUserUsableHMB")
    Observable<HttpResponse> getUserUsableHMB(@Body RequestBody body);

    //UserModel.getUserVedioPlayAuth
    @POST("user/getUserVedioPlayAuth")
    Observable<HttpResponse<PlayAuth>> getUserVedioPlayAuth(@Body RequestBody body);

    //UserModel.hotThemeVedio
    @POST("user/hotThemeVedio")
    Observable<HttpResponse<List<FunnyVideo>>> hotThemeVedio(@Body RequestBody body);

    //UserModel.initPwd
    @POST("user/initPwd")
    Observable<HttpResponse> initPwd(@Body RequestBody body);

    //UserModel.keyLogin
    @POST("user/keyLogin")
    Observable<HttpResponse<User>> keyLogin(@Body RequestBody body);

    //UserModel.loan
    @POST("user/loan")
    Observable<HttpResponse> loan(@Body RequestBody body);

    //UserModel.loanDetail
    @POST("user/loanDetail")
    Observable<HttpResponse<Borrow>> loanDetail(@Body RequestBody body);

    //UserModel.smsLogin
    @POST("user/login")
    Observable<HttpResponse<LoginInfo>> login(@Body RequestBody body);

    //UserModel.mainMesList
    @POST("user/mainMesList")
    Observable<HttpResponse<List<Notification>>> mainMesList(@Body RequestBody body);

    //UserModel.markAttentionUser
    @POST("user/markAttentionUser")
    Observable<HttpResponse> markAttentionUser(@Body RequestBody body);

    //UserModel.markMesHasRead
    @POST("user/markMesHasRead")
    Observable<HttpResponse> markMesHasRead(@Body RequestBody body);

    //UserModel.markMessageRead
    @POST("user/markMessageRead")
    Observable<HttpResponse> markMessageRead(@Body RequestBody body);

    //UserModel.messageTranspondCount
    @POST("user/messageTranspondCount")
    Observable<HttpResponse> messageTranspondCount(@Body RequestBody body);

    //UserModel.modifyCarCert
    @POST("user/modifyCarCert")
    Observable<HttpResponse> modifyCarCert(@Body RequestBody body);

    //UserModel.modifyHeadImg
    @POST("user/modifyHeadImg")
    Observable<HttpResponse> modifyHeadImg(@Body RequestBody body);

    //UserModel.modifyPwd
    @POST("user/modifyPwd")
    Observable<HttpResponse> modifyPwd(@Body RequestBody body);

    //UserModel.modifyResume
    @POST("user/modifyResume")
    Observable<HttpResponse> modifyResume(@Body RequestBody body);

    //UserModel.newVedioComment
    @POST("user/newVedioComment")
    Observable<HttpResponse> newVedioComment(@Body RequestBody body);

    //PointEventService: 打开APP
    @POST("user/openApp")
    Observable<HttpResponse> openApp(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //UserModel.queryAgentByCity
    @POST("user/queryAgentByCity")
    Observable<HttpResponse<List<Behalf>>> queryAgentByCity(@Body RequestBody body);

    //CommonModel.queryAttention
    @POST("user/queryAttention")
    Observable<HttpResponse<List<AttentionResponse>>> queryAttention(@Body RequestBody body);

    //SynchronousModel.queryCarBindAccountList
    @POST("user/queryCarBindAccountList")
    Observable<HttpResponse<List<CarBindAccountBean>>> queryCarBindAccountList(@Body RequestBody body);

    //CarListModel.queryCarDealers
    @POST("user/queryCarDealers")
    Observable<HttpResponse<List<ShopInfo>>> queryCarDealers(@Body RequestBody body);

    //UserModel.queryCarDealers
    @POST("user/queryCarDealers2")
    Observable<HttpResponse<List<Dealer>>> queryCarDealers2(@Body RequestBody body);

    //SynchronousModel.queryCarRelInfo
    @POST("user/queryCarRelInfo")
    Observable<HttpResponse<CarRelyOnInfo>> queryCarRelInfo(@Body RequestBody body);

    //SynchronousModel.queryCarSyncList
    @POST("user/queryCarSyncList")
    Observable<HttpResponse<List<Car>>> queryCarSyncList(@Body RequestBody body);

    //CommonModel.queryFunOpenStatus
    @POST("user/queryFunOpenStatus")
    Observable<HttpResponse<FunOpenStatus>> queryFunOpenStatus(@Body RequestBody body);

    //CoinModel.queryHMBBuyOrder
    @POST("user/queryHMBBuyOrder")
    Observable<HttpResponse<List<HMBListBean>>> queryHMBBuyOrder(@Body RequestBody body);

    //CoinModel.queryHMBPackage
    @POST("user/queryHMBPackage")
    Observable<HttpResponse<List<HMBListBean>>> queryHMBPackage(@Body RequestBody body);

    //UserModel.queryMyVedioCollection
    @POST("user/queryMyVedioCollection")
    Observable<HttpResponse<LovedVideoResponse>> queryMyVedioCollection(@Body RequestBody body);

    //CarListModel.queryPayTradeStatus
    @POST("user/queryPayTradeStatus")
    Observable<HttpResponse> queryPayTradeStatus(@Body RequestBody body);

    //CarListModel.queryPublisher
    @POST("user/queryPublisher")
    Observable<HttpResponse<List<Dealer>>> queryPublisher(@Body RequestBody body);

    //UserModel.queryShopInfo
    @POST("user/queryShopInfo")
    Observable<HttpResponse<User>> queryShopInfo(@Body RequestBody body);

    //UserModel.queryUserUsableCoupon
    @POST("user/queryUsableCoupon")
    Observable<HttpResponse<CouponResponse>> queryUsableCoupon(@Body RequestBody body);

    //UserModel.queryUserAgencyAppo
    @POST("user/queryUserAgencyAppo")
    Observable<HttpResponse<List<Behalf>>> queryUserAgencyAppo(@Body RequestBody body);

    //UserModel.queryUserAttentions
    @POST("user/queryUserAttentions")
    Observable<HttpResponse<List<AttentionResponse1>>> queryUserAttentions(@Body RequestBody body);

    //OrderModel.queryUserCarOrder
    @POST("user/queryUserCarOrder")
    Observable<HttpResponse<List<OrderListBean>>> queryUserCarOrder(@Body UserCarOrderParamsBean body);

    //UserModel.queryUserCoupon
    @POST("user/queryUserCoupon")
    Observable<HttpResponse<List<Coupon>>> queryUserCoupon(@Body RequestBody body);

    //UserModel.queryUserDetail
    @POST("user/queryUserDetail")
    Observable<HttpResponse<User>> queryUserDetail(@Body RequestBody body);

    //UserModel.queryUserLoan
    @POST("user/queryUserLoan")
    Observable<HttpResponse<List<Borrow>>> queryUserLoan(@Body RequestBody body);

    //UserModel.queryUserMessage
    @POST("user/queryUserMessage")
    Observable<HttpResponse<List<Notification>>> queryUserMessage(@Body RequestBody body);

    //UserModel.queryUsersMarkMe
    @POST("user/queryUsersMarkMe")
    Observable<HttpResponse<List<AttentionedResponse>>> queryUsersMarkMe(@Body RequestBody body);

    //UserModel.queryVedioComment
    @POST("user/queryVedioComment")
    Observable<HttpResponse<CommentResponse>> queryVedioComment(@Body RequestBody body);

    //QueryViolationModel.queryViolation
    @POST("user/queryViolation")
    Observable<HttpResponse<ViolationListBean>> queryViolation(@Body QueryViolationParamsBean body);

    //CarListModel.queryWhetherMarked
    @POST("user/queryWhetherMarked")
    Observable<HttpResponse> queryWhetherMarked(@Body RequestBody body);

    //UserModel.realNameCertApply
    @POST("user/realNameCertApply")
    Observable<HttpResponse> realNameCertApply(@Body RequestBody body);

    //UserModel.recommendVedio
    @POST("user/recommendVedio")
    Observable<HttpResponse<List<FunnyVideo>>> recommendVedio(@Body RequestBody body);

    //SynchronousModel.relieveCarBindAccount
    @POST("user/relieveCarBindAccount")
    Observable<HttpResponse> relieveCarBindAccount(@Body RequestBody body);

    //UserModel.resetPwd
    @POST("user/resetPwd")
    Observable<HttpResponse<User>> resetPwd(@Body RequestBody body);

    //PointEventService: 埋点
    @POST("saveBuriedPointInfo")
    Observable<HttpResponse> saveAppVisitInfo(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //SynchronousModel.saveCarBindAccount
    @POST("user/saveBindAccount")
    Observable<HttpResponse> saveBindAccount(@Body RequestBody body);

    //SynchronousModel.saveCarErrInfo
    @POST("user/saveCarErrInfo")
    Observable<HttpResponse> saveCarErrInfo(@Body CarErrInfo body);

    //CoinModel.searchHMBDetail
    @POST("user/searchHMBDetail")
    Observable<HttpResponse<List<HMBListBean>>> searchHMBDetail(@Body RequestBody body);

    //UserModel.searchVedio
    @POST("user/searchVedio")
    Observable<HttpResponse<List<FunnyVideo>>> searchVedio(@Body RequestBody body);

    //UserModel.sendAuthCode
    @POST("user/sendAuthCode")
    Observable<HttpResponse> sendAuthCode(@Body RequestBody body);

    //UserModel.sendLoanVerifyCode
    @POST("user/sendLoanVerifyCode")
    Observable<HttpResponse> sendLoanVerifyCode(@Body RequestBody body);

    //UserModel.sendSMSCode
    @POST("user/sendSMSCode")
    Observable<HttpResponse> sendSMSCode(@Body RequestBody body);

    //UserModel.shopCertApply
    @POST("user/shopCertApply")
    Observable<HttpResponse> shopCertApply(@Body RequestBody body);

    //UserModel.signContract
    @POST("user/signContract")
    Observable<HttpResponse> signContract(@Body RequestBody body);

    //UserModel.subMesList
    @POST("user/subMesList")
    Observable<HttpResponse<List<Notification>>> subMesList(@Body RequestBody body);

    //SynchronousModel.updateCopyCar
    @POST("user/updateCopyCar")
    Observable<HttpResponse> updateCopyCar(@Body CopyCarParamsBean body);

    //UserModel.vedioTranspondCount
    @POST("user/vedioTranspondCount")
    Observable<HttpResponse> vedioTranspondCount(@Body RequestBody body);

    //CarModel.videoTheme
    @POST("user/videoTheme")
    Observable<HttpResponse<List<TopicTheme>>> videoTheme(@Body RequestBody body);
}
