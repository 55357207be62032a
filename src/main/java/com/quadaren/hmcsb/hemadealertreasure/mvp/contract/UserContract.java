/*
 * Declares, under one outer interface, the data calls and the screen callbacks for the user side
 * of the app. Model holds the data calls: clearAllCache is its only void method, and every other
 * call returns an RxJava Observable of HttpResponse, whose type argument, when given, names the
 * payload. Every other nested interface extends IView and declares getActivity, plus callbacks
 * that put results on screen, such as paging state, user head and attention state, blank or empty
 * pages, and errors. The interfaces hold no state and fix no call order; they only fix signatures,
 * so any change here must be matched by every implementation.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.AuthenInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.LoginInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.ShareInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.ShopAuthenInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AccessInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AccountInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AttentionResponse1;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AttentionedResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Banner;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Behalf;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Borrow;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarMoveBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CategoryInfo;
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TopicTheme;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TotalBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.VersionInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Declares no members of its own and serves only as a namespace, so code refers to its parts as
 * UserContract.Model, UserContract.View and so on.
 */
public interface UserContract {
    /**
     * Each call describes one request. A raw HttpResponse with no type argument is used where no
     * typed payload is declared, so any data such a response carries has no compile-time type.
     */
    interface Model extends IModel {

        /**
         * accountLogin, smsLogin and csbWxLogin all take a LoginInfoDto and yield
         * HttpResponse<LoginInfo>, so their results can go to the same handler, such as
         * VerifyCode.handleLoginSuccess. The signature does not say which DTO fields each one
         * reads.
         */
        Observable<HttpResponse<LoginInfo>> accountLogin(LoginInfoDto data);

        /**
         * Takes only the phone number as a String. No format is enforced by the signature, and the
         * result is only the response envelope with no typed payload.
         */
        Observable<HttpResponse> sendSMSCode(String phone);

        /**
         * Uses the same DTO and result type as accountLogin. Unlike checkSMSCode, it has no
         * separate phone or code parameters.
         */
        Observable<HttpResponse<LoginInfo>> smsLogin(LoginInfoDto data);

        /**
         * Belongs to the csbWx group with csbWxBindPhone and csbWxRelieveBind. Its result type
         * matches the other LoginInfoDto logins.
         */
        Observable<HttpResponse<LoginInfo>> csbWxLogin(LoginInfoDto data);

        /**
         * Returns LoginInfo rather than a bare envelope, so a successful bind hands back the same
         * data shape as a login.
         */
        Observable<HttpResponse<LoginInfo>> csbWxBindPhone(LoginInfoDto data);

        /**
         * Takes no arguments, so the caller does not choose what is unbound.
         * Setting.unBindWXResult is the view callback whose name matches this step.
         */
        Observable<HttpResponse> csbWxRelieveBind();


        /**
         * 验证手机验证码
         *
         * @param phone
         * @param verifyCode
         * @return
         */
        Observable<HttpResponse> checkSMSCode(String phone, String verifyCode);

        /**
         * 设置支付密码
         *
         * @param payPassword
         * @param verifyCode
         * @return
         */
        Observable<HttpResponse> setPayPassword(String payPassword, String verifyCode);

        /**
         * 修改支付密码
         *
         * @param oldPwd
         * @param confirmOldPwd
         * @param pwd
         * @return
         */
        Observable<HttpResponse> modifyPwd(String oldPwd, String confirmOldPwd, String pwd);

        /**
         * 密码重置
         *
         * @param phone
         * @param verifyCode
         * @param password
         * @param confirmPassword
         * @param osVersion
         * @param deviceNo
         * @return
         */
        Observable<HttpResponse<User>> resetPwd(String phone, String verifyCode, String password, String confirmPassword, String osVersion, String deviceNo, String deviceName, String version);

        /**
         * 密码初始化
         *
         * @param pwd
         * @param pwdConfirm
         * @return
         */
        Observable<HttpResponse> initPwd(String pwd, String pwdConfirm);

        /**
         * @param oldPwd
         * @param pwd
         * @param pwdConfirm
         * @return
         */
        Observable<HttpResponse> initPwd(String oldPwd, String pwd, String pwdConfirm);

        /**
         * One-tap login. The app id, token, device fields and signature travel together in one
         * call, so the argument order must match exactly. Every parameter is a String, so the
         * compiler will not catch two swapped arguments.
         */
        Observable<HttpResponse<User>> keyLogin(String appid, String token, String sysVersion, String deviceId, String appVersion, String deviceModel,
                                                String sign, String msgid, String systemtime);

        /**
         * 实名认证申请
         *
         * @param name
         * @param cardNo
         * @return
         */
        Observable<HttpResponse> realNameCertApply(String name, String cardNo);

        /**
         * 实名认证信息提交
         *
         * @param certApplyInfo
         * @return
         */
        Observable<HttpResponse> certApply(AuthenInfoDto certApplyInfo);

        /**
         * 认证申请提交
         *
         * @param shopAuthenInfoDto
         * @return
         */
        Observable<HttpResponse> shopCertApply(ShopAuthenInfoDto shopAuthenInfoDto);

        /**
         * 获取用户基本信息
         */
        Observable<HttpResponse<User>> currentUserDetail();

        /**
         * 查询车商信息
         */
        Observable<HttpResponse<User>> queryShopInfo(int userId);

        /**
         * 查询用户信息
         */
        Observable<HttpResponse<User>> queryUserDetail(int userId);

        /**
         * 修改头像
         */
        Observable<HttpResponse> modifyHeadImg(String headImg);

        /**
         * 修改车商简介
         */
        Observable<HttpResponse> modifyResume(String resume);

        /**
         * 车商车牌认证
         */
        Observable<HttpResponse> modifyCarCert(String carCardImgUrl);


        /**
         * 清除所有缓存业务数据
         */
        void clearAllCache();

        /**
         * 查询新车列表
         */
        Observable<HttpResponse<List<NewCar>>> queryMyNewCarInfo(String provinceCode, int start, int size);

        /**
         * 查询用户新车列表
         */
        Observable<HttpResponse<List<NewCar>>> queryUserNewCarInfo(int userId, int pageNo, int pageSize);

        /**
         * 查询在售车型信息
         */
        Observable<HttpResponse<HttpResponse2<FunnyText>>> queryOnSaleCarMessage(int shareModel, int start, int size, int brandId, int seriesId);
        /**
         * 查询在售车型信息总数
         */
        Observable<HttpResponse<TotalBean>> queryOnSaleCarMessageTotal(int brandId, int seriesId);

        /**
         * 查询悬浮条配置信息
         */
        Observable<HttpResponse<List<PosterInfo>>> queryPosterConfig(int start, int size);

        /**
         * 创建转发记录
         */
        Observable<HttpResponse> createForward(ShareInfoDto shareInfo);

        /**
         * 查询支付密码状态
         */
        Observable<HttpResponse<Payment>> checkPayPasswordStatus();

        /**
         * 签署网络协议
         *
         * @param id
         * @param code
         * @return
         */
        Observable<HttpResponse> signContract(int id, String code);


        /**
         * * 贷款申请
         */
        Observable<HttpResponse> loan(Borrow bo);

        /**
         * 申请中和结束的额度申请
         */
        Observable<HttpResponse<List<Borrow>>> queryUserLoan(int pageNo, int pageSize);

        /**
         * 贷款订单详情
         */
        Observable<HttpResponse<Borrow>> loanDetail(int borrowId);

        /**
         * 借款协议验证码
         */
        Observable<HttpResponse> sendLoanVerifyCode(int borrowId);

        /*获取用户分享数量*/
        Observable<HttpResponse<ShareCount>> countUserForward();

        /**
         * Paged by pageNo and pageSize.
         */
        Observable<HttpResponse<List<ShareInfo>>> serachForwardByUserId(int pageNo, int pageSize);

        /**
         * Credit application: the level plus the URLs of the uploaded certificates and contract.
         * The result is the updated User.
         */
        Observable<HttpResponse<User>> creditApply(int level, String creditCertUrl, String payWaterUrl, String shopCertUrl, String houseCertUrl, String leasingContractUrl);

        /*查询委托列表*/
        Observable<HttpResponse<List<Behalf>>> queryUserAgencyAppo(int type, int pageNo, int pageSize);

        /*查询代办服务项目列表*/
        Observable<HttpResponse<List<Behalf>>> queryAgentByCity(String cityCode);

        /**
         * Returns the same List<Province> shape as queryProvinceCity and queryAgencyOpenCity, but
         * takes a cityCode String. The code is a String, not a numeric id.
         */
        Observable<HttpResponse<List<Province>>> cityMove(String cityCode);

        /*查询省市列表*/
        Observable<HttpResponse<List<Province>>> queryProvinceCity();

        /*查询全量代办所在城市列表*/
        Observable<HttpResponse<List<Province>>> queryAgencyOpenCity();

        /*查询办理费用说明*/
        Observable<HttpResponse<String>> queryAgencyServiceFee();

        /*代办预约*/
        Observable<HttpResponse<String>> agencyAppo(Behalf behalf);

        /*取消预约*/
        Observable<HttpResponse> cancelAppo(int appoId, String cancelReason);

        /*查询代办预付款详情*/
        Observable<HttpResponse<Behalf>> agencyPayFinished(int appoId);

        /*获取支付密钥信息*/
        Observable<HttpResponse<PayInfo>> agencyPrePay(int appoId, int payType, double servicFee, long couponId);

        /*获取金融订单列表*/
        Observable<HttpResponse<List<AccountInfo>>> appFinOrderList(int start, int size);


        /*获取启动主界面数据*/
        Observable<HttpResponse<List<Notification>>> mainMesList();

        /*查询用户消息列表*/
        Observable<HttpResponse<List<Notification>>> queryUserMessage(int page, int size);

        /*获取可用代金券*/
        Observable<HttpResponse<List<Coupon>>> queryUserCoupon(int subType, int useFlag, int pageNo, int pageSize);

        /*根据消息订阅id获取详情列表*/
        Observable<HttpResponse<List<Notification>>> subMesList(int type, int page, int size);

        /*查询该账号是否有效登录*/
        Observable<HttpResponse<Boolean>> tokenValid();

        /*标记消息已读*/
        Observable<HttpResponse> markMesHasRead(int messageId);

        /*查询消息是否已收藏*/
        Observable<HttpResponse> checkMessageHasCollect(int messageId);

        /*收藏消息*/
        Observable<HttpResponse> collectMessage(int messageId);

        /*取消新车收藏*/
        Observable<HttpResponse> cancelNewCarCollect(List<Integer> ids);

        /*查询可用代金券*/
        Observable<HttpResponse<CouponResponse>> queryUserUsableCoupon(int pageNo, int pageSize, int subType);

        /*更新车订阅消息为已读*/
        Observable<HttpResponse> markMessageRead(int messageId);

        /*获取我的车列表*/
        Observable<HttpResponse<List<Car>>> queryMyCarsList(int userId, int status, int start, int size, String brandIds);

        /*查询用户车辆列表*/
        Observable<HttpResponse<List<Car>>> queryCarsByUser(int merchantId, int pageNo, int pageSize, int type);

        /*查询车商列表*/
        Observable<HttpResponse<List<Dealer>>> queryCarDealers(String key);

        /*查询车辆详情*/
        Observable<HttpResponse<Car>> getCarDetail(int carId);

        /**
         * Takes a messageId and returns that FunnyText message.
         */
        Observable<HttpResponse<FunnyText>> carMessageDetail(int messageId);

        /**
         * Posts a comment on a message. queryMessageComment is the paged read of the same
         * messageId.
         */
        Observable<HttpResponse> newMessageComment(int messageId, String comment);

        /**
         * Pages by pageNo and pageSize. The CommentResponse it yields is the type
         * FunnyView.handleCommentResult accepts.
         */
        Observable<HttpResponse<CommentResponse>> queryMessageComment(int messageId, int pageNo, int pageSize);

        /**
         * The video counterpart of queryMessageComment, keyed by videoId with the same paging and
         * result type. The Vedio spelling is part of the method name and must be used exactly when
         * calling or implementing it.
         */
        Observable<HttpResponse<CommentResponse>> queryVedioComment(int videoId, int pageNo, int pageSize);

        /**
         * The video counterpart of newMessageComment. It returns only the response envelope.
         */
        Observable<HttpResponse> newVedioComment(int videoId, String comment);

        /**
         * Records a forward of the message. vedioTranspondCount is the matching call for videos.
         */
        Observable<HttpResponse> messageTranspondCount(int messageId);

        /*查询消息列表*/

        Observable<HttpResponse<List<FunnyText>>> queryMessage(int pageNo, int pageSize);


        /**
         * Unlike most queries here, it takes all its parameters bundled in one
         * QueryCarMoveParamsBean. LimitMoveStandard.showCarMoveDialog accepts the same
         * List<CarMoveBean> type it yields.
         */
        Observable<HttpResponse<List<CarMoveBean>>> queryCarMove(QueryCarMoveParamsBean queryCarMoveParams);

        /**
         * Declares a raw HttpResponse with no payload type, unlike queryProvinceCity, so any city
         * data it carries must be typed by the caller.
         */
        Observable<HttpResponse> queryAllCity();

        /**
         * Yields a list of Banner. RouteView.handleAdvertiseView takes a single Banner, while
         * FunnyListView.handleBannerView takes a whole list.
         */
        Observable<HttpResponse<List<Banner>>> queryCoopenActivity();

        /*获取推荐视频*/
        Observable<HttpResponse<List<FunnyVideo>>> recommendVedio(int pageNo, int pageSize);

        /*获取全部搞笑视频*/
        Observable<HttpResponse<List<FunnyVideo>>> queryVedio(int pageNo, int pageSize);

        /*获取热门主题视频*/
        Observable<HttpResponse<List<FunnyVideo>>> hotThemeVedio(int rtegoryId, int pageNo, int pageSize);

        /*根据关键字搜索相关视频*/
        Observable<HttpResponse<List<FunnyVideo>>> searchVedio(String keyword, int pageNo, int pageSize);

        /*获取随机视频*/
        Observable<HttpResponse<List<FunnyVideo>>> queryRandomVideo();

        /*查询车辆亮点配置*/
        Observable<HttpResponse<List<ConfigInfo>>> queryCarHightLightConfigById(int modelId);

        /*查询新车收藏列表*/
        Observable<HttpResponse<List<CollectionResponseNew>>> queryUserNewCarCollection(int pageNo, int pageSize);

        /*查询消息收藏列表*/
        Observable<HttpResponse<LovedTextResponse>> queryMyMessageCollection(int pageNo, int pageSize);

        /*视频浏览记录*/
        Observable<HttpResponse> vedioBrowseCount(int vedioId);

        /*获取视频播放的授权凭证*/
        Observable<HttpResponse<PlayAuth>> getUserVedioPlayAuth(int vedioId);

        /*视频分享次数*/
        Observable<HttpResponse> vedioTranspondCount(int vedioId);

        /*收藏或取消收藏*/
        Observable<HttpResponse<Collection>> collectVedio(int vedioId);

        /*查询视频收藏列表*/
        Observable<HttpResponse<LovedVideoResponse>> queryMyVedioCollection(int pageNo, int pageSize);

        /*标记或取消关注*/
        Observable<HttpResponse> markAttentionUser(int type, int objId);

        /*取消粉丝*/
        Observable<HttpResponse> cancelAttentionUser(int type, List<Integer> ids);

        /*获取关注列表*/
        Observable<HttpResponse<List<AttentionResponse1>>> queryUserAttentions(int pageNo, int pageSize);

        /*获取被关注列表*/
        Observable<HttpResponse<List<AttentionedResponse>>> queryUsersMarkMe(int pageNo, int pageSize);

        /*获取我的收藏列表*/
        Observable<HttpResponse<List<CollectionResponse>>> queryUserCollection(int pageNo, int pageSize);

        /*取消我的收藏*/
        Observable<HttpResponse> cancelCollect(List<Integer> ids);


        /*查询事业合伙人*/
        Observable<HttpResponse<User>> getPartnerDetail();


        /*标记我已浏览过*/
        Observable<HttpResponse> messageBrowseCount(int messageId);

        /*提交车牌认证申请*/
        Observable<HttpResponse> carPointApply(int pointTaskId);


        /*获取最新的版本信息*/
        Observable<HttpResponse<VersionInfo>> getLastVersionInfo();

        /*保存应用访问信息*/
        Observable<HttpResponse> saveAppVisitInfo(PointResponse pointResponse, int userId);

        /*发送修改手机验证码*/
        Observable<HttpResponse> sendAuthCode(int carDealerId);

        /**
         * 保存联系方式
         *
         * @param carContact
         * @return
         */
        Observable<HttpResponse> saveContact(String carContact);

        /**
         * 绑定邀请码
         *
         * @param inviteCode
         * @return
         */
        Observable<HttpResponse> bindInviteCode(String inviteCode);

        /**
         * 新增自定义的短链接渠道统计
         * @param id
         * @return
         */
        Observable<HttpResponse>  addCustomPushAccessNum(String id);

        /**
         * 短链访问记录
         * @param sk
         * @param userId
         * @return
         */
        Observable<HttpResponse>  addRedirectionAccessNum(String sk, int userId);

    }

    /**
     * The smallest list-screen view here. Its stopRefresh takes no flag, so it cannot be told
     * whether more data exists.
     */
    interface MessagePage extends IView {

        /**
         * Each view interface in this contract declares getActivity, giving its caller an Activity
         * for work that needs one.
         */
        Activity getActivity();

        void startRefresh();

        void stopRefresh();
    }

    /**
     * A paging view that also shows the user head, attention state and user info. Its stopRefresh
     * and endLoadMore both take a flag named hasMore.
     */
    interface CouponPage extends IView {

        Activity getActivity();

        void updateUI(Map<String, Object> objectMap);

        void startRefresh();

        /**
         * The flag is named hasMore here but noMoreData in View.endLoadMore, so the same boolean
         * position carries opposite names across interfaces. Check the sense each implementation
         * uses before passing true.
         */
        void endLoadMore(boolean hasMore);

        void setUserHead(String headImg);

        void setAttentionState(boolean hasAttention);

        void updateUserInfo(User userInfo);

        void stopRefresh(boolean hasMore);

        void startLoadMore();

        @Override
        void handleException(String message);
    }

    /**
     * The widest view here: it combines paging, user display, logout, a blank page, an empty view
     * and a map-based updateUI.
     */
    interface View extends IView {

        Activity getActivity();

        void startRefresh();

        /**
         * The flag is named noMoreData, so true presumably means paging has ended. This is the
         * opposite naming to CouponPage.stopRefresh.
         */
        void stopRefresh(boolean noMoreData);

        void setUserHead(String headUrl);

        void setAttentionState(boolean hasAttention);

        void updateUserInfo(User userInfo);

        void startLoadMore();

        void endLoadMore(boolean noMoreData);

        void showBlankPage(boolean show);

        void handleLogOut();

        void loadDataFinished();

        /**
         * The name is spelled hanleAction and implementations must use that exact spelling.
         * UserPage declares the same spelling.
         */
        void hanleAction(int type);

        /**
         * This overloads the handleException(String) inherited from IView, so an implementation
         * handles both a message String and a full response.
         */
        void handleException(HttpResponse response);

        /**
         * Takes an int rather than a boolean. UserPage names the same parameter visibility.
         */
        void showOrHideEmptyView(int show);

        /**
         * Data arrives as an untyped map keyed by String. Caller and implementation must agree on
         * the keys and value types, since the compiler checks neither.
         */
        void updateUI(Map<String, Object> map);

    }

    /**
     * Repeats most of View, adding beginRefresh and updateBaseInfo. Its stopRefresh takes a
     * parameter named only b, so the name gives no sense for the boolean.
     */
    interface UserPage extends IView {

        Activity getActivity();

        void startRefresh();

        void endLoadMore(boolean noMoreData);

        void setUserHead(String headUrl);

        void setAttentionState(boolean hasAttention);

        void updateUserInfo(User userInfo);

        void showBlankPage(boolean show);

        void hanleAction(int type);

        void handleLogOut();

        void handleException(HttpResponse response);


        void showOrHideEmptyView(int visibility);

        /**
         * Receives the pay-password state as an int, while Setting.handlePayPassword receives it
         * as a boolean.
         */
        void updateBaseInfo(int payPassword);

        void updateUI(Map<String, Object> map);

        void startLoadMore();

        /**
         * Takes an int with the bare name i. Its meaning is set only by the implementation.
         */
        void beginRefresh(int i);

        void stopRefresh(boolean b);

        void loadDataFinished();

    }

    /**
     * The view for checking a code and logging in with it. handleLoginSuccess takes the whole
     * HttpResponse<LoginInfo> envelope, the exact type the Model login calls emit.
     */
    interface VerifyCode extends IView {

        Activity getActivity();

        /**
         * Receives a single String with the bare name s. Its content is set only by whoever calls
         * it.
         */
        void handleCheckSuccess(String s);

        void handleException(HttpResponse response);

        void handleLoginSuccess(HttpResponse<LoginInfo> httpResponse);

    }

    /**
     * Its only success callback, modifyPayPasswordSuccess, carries no data.
     */
    interface VerifyPassword extends IView {

        Activity getActivity();

        void modifyPayPasswordSuccess();

        void handleException(HttpResponse response);

    }

    /**
     * handleResetSuccess takes no arguments, although Model.resetPwd yields an HttpResponse<User>.
     * Any User data must reach the screen some other way.
     */
    interface Password extends IView {

        Activity getActivity();

        void handleResetSuccess();

        void handleException(HttpResponse response);

        void updatePwdStatus();


    }

    /**
     * Signals a status change through updateShopAuthenStatus, which carries no data.
     */
    interface ShopAuthen extends IView {

        Activity getActivity();

        void handleException(HttpResponse response);

        void updateShopAuthenStatus();
    }

    /**
     * Mirrors ShopAuthen but is for real-name checks. updateRealNameStatus also carries no data.
     */
    interface Realname extends IView {

        Activity getActivity();

        void updateRealNameStatus();

        void handleException(HttpResponse response);
    }

    /**
     * Unlike the other views, its handleException takes an int result and a String info rather
     * than an HttpResponse.
     */
    interface Authen extends IView {

        Activity getActivity();

        void updateAuthenStatus();

        /**
         * The result code and message come as separate values, so an HttpResponse must be unpacked
         * before this is called.
         */
        void handleException(int result, String info);

    }

    /**
     * Declares no handleException of its own beyond what IView supplies. The user head is sent
     * separately from the full User.
     */
    interface PersonInfo extends IView {

        Activity getActivity();

        void updateUserHead(String headImg);

        void updateUserInfo(User userInfo);
    }

    /**
     * Has the same members as ShopAuthenResult, so one class could implement both with shared
     * code.
     */
    interface RealnameResult extends IView {

        Activity getActivity();

        void setUserInfo(User userInfo);

        void handleException(HttpResponse response);

    }

    /**
     * Receives the User through setUserInfo, where most other views use updateUserInfo.
     */
    interface ShopAuthenResult extends IView {

        Activity getActivity();

        void setUserInfo(User userInfo);

        void handleException(HttpResponse response);

    }

    /**
     * The view for startup routing. It separates loginException from loginInvalid and has a
     * clearUserInfo callback. Model.tokenValid yields the Boolean a caller could use to choose
     * between them.
     */
    interface RouteView extends IView {

        Activity getActivity();

        void updateUserInfo(User userInfo);

        void loginException();

        void loginInvalid();

        /**
         * Takes a single Banner, while Model.queryCoopenActivity yields a List<Banner>.
         */
        void handleAdvertiseView(Banner banner);

        void clearUserInfo();
    }

    /**
     * Has the same members as ShortLinkH5. Its handleException takes no arguments, so no cause
     * reaches the view.
     */
    interface AdvertiseView extends IView {

        Activity getActivity();

        void updateUserInfo(User userInfo);

        void handleException();
    }


    /**
     * A copy of AdvertiseView's member set, kept as a separate type.
     */
    interface ShortLinkH5 extends IView {

        Activity getActivity();

        void updateUserInfo(User userInfo);

        void handleException();
    }

    /**
     * handleSendSuccess gets back the phone String, so the screen learns which number the code
     * went to.
     */
    interface VerifyPhone extends IView {

        Activity getActivity();

        void handleSendSuccess(String phone);

        void handleException(HttpResponse response);

    }

    /**
     * Its success callback, handleSuccessResult, carries no data.
     */
    interface PayPassword extends IView {
        Activity getActivity();

        void handleSuccessResult();

        void handleException(HttpResponse response);
    }

    /**
     * A coupon picker view. Within this one interface, endLoadMore names its flag noMore while
     * stopRefresh names its flag hasMore, so the two booleans may have opposite senses.
     */
    interface SelectCoupon extends IView {

        Activity getActivity();

        void updateUI(Map<String, Object> objectMap);

        void startRefresh();

        void endLoadMore(boolean noMore);

        void setUserHead(String headImg);

        void setAttentionState(boolean hasAttention);

        void updateUserInfo(User userInfo);

        void stopRefresh(boolean hasMore);

        void startLoadMore();

        void showBlankPage(boolean show);

        void handleException(HttpResponse response);

        /**
         * Takes no index, so the implementation must already know which position to update.
         */
        void updateSelectPosition();
    }


    /**
     * handlePayPassword takes a boolean. Model.checkPayPasswordStatus yields a Payment, which a
     * caller must turn into that boolean.
     */
    interface Setting extends IView {
        Activity getActivity();

        void handlePayPassword(boolean flag);

        void unBindWXResult();

        void handleException(HttpResponse response);
    }


    /**
     * showCarMoveDialog takes the same List<CarMoveBean> that Model.queryCarMove yields.
     */
    interface LimitMoveStandard extends IView {
        void showCarMoveDialog(List<CarMoveBean> moveLits);

        Activity getActivity();


        /**
         * The city comes as an int. The Model city calls use String codes, so a conversion sits
         * between them.
         */
        void  locateCurrentCity(int locateCity);

        void showBlankPage(boolean show);

        void handleException(HttpResponse response);


    }

    /**
     * Has only the end-of-paging callbacks, both with a flag named hasMore.
     */
    interface AccountList extends IView {
        Activity getActivity();

        void endLoadMore(boolean hasMore);

        void stopRefresh(boolean hasMore);
    }


    /**
     * Besides paging callbacks, it declares requestPoster, requestFunnyVideo and requestFunnyText
     * on the view itself, so the view can be told to start its own loads.
     */
    interface MarketTool extends IView {

        Activity getActivity();

        void startRefresh();

        void stopRefresh(boolean hasMore);

        void handleException(HttpResponse response);

        void startLoadMore();

        void endLoadMore(boolean hasMore);


        void requestPoster();

        void requestFunnyVideo();

        void requestFunnyText();

        /**
         * The parameter is named url but holds FunnyVideo objects, not Strings.
         */
        void updateVideoList(List<FunnyVideo> url);

        /**
         * Takes the ShareCount type that Model.countUserForward yields.
         */
        void updateShareNumber(ShareCount shareCount);

    }


    /**
     * Its only callback beyond getActivity is handleException.
     */
    interface MenuList extends IView {
        Activity getActivity();

        void handleException(HttpResponse response);
    }


    /**
     * Each ...Success callback receives a reduced or matching result. For example,
     * queryMyCarsListSuccess gets only a count, not the List<Car>.
     */
    interface MarketToolBaseView extends IView {

        Activity getActivity();

        void sharePage(boolean share);

        void queryCarLightConfigSuccess(List<ConfigInfo> content);

        void queryMyCarsListSuccess(int carsCount);

        /**
         * Receives the sale status as an int. Its values are not defined in this interface.
         */
        void getCarStatusSuccess(int saleStatus);

        /**
         * Takes a bare FunnyText, while FunnyListView.getFunnyTextDetailSuccess takes the whole
         * HttpResponse<FunnyText>.
         */
        void carMessagDetailSuccess(FunnyText carMessage);

        void startRefresh();

        void stopRefresh(boolean hasMore);

        /**
         * Takes the TotalBean that Model.queryOnSaleCarMessageTotal yields.
         */
        void getBrandAndSerielMsgTotalSuccess( TotalBean totalBean);
        void showOrHideRightText();

        void startLoadMore();

        void endLoadMore(boolean hasMore);

    }


    /**
     * handleOSSInfo takes an AccessInfo, a type no Model call in this contract yields.
     */
    interface ShareList extends IView {
        Activity getActivity();

        void handleOSSInfo(AccessInfo accessInfo);

        void endLoadMore(boolean hasMore);
    }

    /**
     * A broad list view for videos, topics, search and banners.
     */
    interface FunnyListView extends IView {
        Activity getActivity();

        void handleOSSInfo(AccessInfo accessInfo);

        void showBlankPage(boolean show);

        void handleHttpResult(HttpResponse response);

        void updateTopicList(List<TopicTheme> response);

        void handleException(HttpResponse response);

        void handleSearchResult(boolean hasResult);

        void handleVedioResult();

        void updateUserInfo(User userInfo);

        /**
         * Requires a concrete ArrayList, while MarketTool.updateVideoList accepts any List, so a
         * caller cannot pass a plain List here.
         */
        void updateVideoList(ArrayList<FunnyVideo> response);

        void stopRefresh(boolean hasMore);

        /**
         * The flag is named only b, so its sense is set by the implementation.
         */
        void endLoadMore(boolean b);

        void handleRecommendResult();

        /**
         * Takes the PlayAuth that Model.getUserVedioPlayAuth yields.
         */
        void handlePlayAuthInfo(PlayAuth playAuth);

        void handleThemeResult(List<CategoryInfo> categoryInfoList);

        void getFunnyTextDetailSuccess(HttpResponse<FunnyText> response);

        void handleBannerView(List<Banner> banners);

        void setUserHead(String headImg);

    }

    /**
     * handleVedioList carries both hasMore and isRefresh, so one callback serves both a first load
     * and load-more.
     */
    interface FunnyView extends IView {

        Activity getActivity();

        void handleException(HttpResponse response);

        /**
         * Passes the videoId along with the flag, so the view can update the matching item.
         * Model.collectVedio is a toggle that yields a Collection.
         */
        void setLoveState(boolean hasLoved, int videoId);

        void setUserHead(String headImg);

        void handlePlayAuthInfo(PlayAuth playAuth);

        void handleVedioList(List<FunnyVideo> funnyVideos, boolean hasMore, boolean isRefresh);

        void updateUserInfo(User userInfo);

        /**
         * A two-argument form that also names the userId, unlike the one-argument
         * setAttentionState in View and CommentView.
         */
        void setAttentionState(boolean hasAttention, int userId);

        void showBlankPage(boolean show);

        void stopRefresh();

        void endLoadMore();

        void handleShareAction();

        void handleCommentResult(CommentResponse data);
    }

    /**
     * handleLovedList takes the LovedVideoResponse that Model.queryMyVedioCollection yields.
     */
    interface TrendsView extends IView {
        Activity getActivity();

        void handleOSSInfo(AccessInfo accessInfo);

        void setUserHead(String headImg);

        void handleHttpResult(HttpResponse response);

        void showBlankPage(boolean show);

        void handleException(HttpResponse response);

        void handleLovedList(LovedVideoResponse response);

        void endLoadMore();

        void updateUserInfo(User userInfo);

        void stopRefresh();
    }

    /**
     * A topic list view whose paging callbacks take an int pageNo instead of a boolean.
     */
    interface FunnyTopicList extends IView {

        Activity getActivity();

        void handleOSSInfo(AccessInfo accessInfo);

        void handleVedioResult();

        void handleException(HttpResponse response);


        void showBlankPage(boolean show);

        /**
         * Receives a page number rather than a has-more flag. Deciding whether more data exists is
         * left to the implementation.
         */
        void stopRefresh(int pageNo);

        void endLoadMore(int pageNo);
    }

    /**
     * A detail view for a text message, covering comments, collect and generic events.
     */
    interface FunnyTextDetail extends IView {

        Activity getActivity();

        void handleOSSInfo(AccessInfo accessInfo);

        void updateFunnyText(FunnyText funnyText);

        void handleException(HttpResponse response);

        void handleCommentList(boolean hasMore);

        void handleNewComment();

        void handleCollectSuccess();

        /**
         * Takes an int action code. Its values are not defined in this interface.
         */
        void handleEvent(int action);

    }

    /**
     * A comment list view with user head and attention state. Its stopRefresh and endLoadMore take
     * no flag.
     */
    interface CommentView extends IView {
        Activity getActivity();

        void setAttentionState(boolean hasAttention);

        void setUserHead(String headImg);

        void updateUserInfo(User userInfo);

        void endLoadMore();

        void stopRefresh();

        void handleException(HttpResponse response);

        void showBlankPage(boolean show);


    }

}
