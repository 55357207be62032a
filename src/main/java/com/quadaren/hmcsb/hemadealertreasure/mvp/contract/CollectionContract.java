/*
 * Defines the collection contract. Its view offers refresh and load-more, map-based UI updates, a
 * blank-page toggle and HttpResponse error handling. Its model gathers many backend calls: login
 * and SMS codes, passwords, user info, car and city queries, and uncollecting. It also covers
 * messages, loans and contracts, image updates, authentication, coupons, dealers and agency
 * appointments with payment, and follow lists. Apart from clearAllCache, every model method
 * returns an Observable, so each request starts only on subscription.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AttentionResponse1;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Behalf;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Borrow;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Coupon;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CouponResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Dealer;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.LoginInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Notification;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PayInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CollectionContract {
    interface View extends IView {
        void stopRefresh();

        void startRefresh();

        void endLoadMore();

        void startLoadMore();

        Activity getActivity();

        /**
         * Takes a loosely typed map; the view and caller must agree on its keys and value types.
         */
        void updateUI(Map<String, Object> map);

        void showBlankPage(boolean show);

        void handleException(HttpResponse httpResponse);
    }

    interface Model extends IModel {
        Observable<HttpResponse<LoginInfo>> accountLogin(String loginType, String phone, String passWord, String pushToken);

        Observable<HttpResponse> cancelAttentionUser(int userId);

        Observable<HttpResponse> markAttentionUser(int userId, int flag);

        Observable<HttpResponse<User>> sendSMSCode(String phoneNum);

        Observable<HttpResponse> sendAuthCode(int phone);

        /**
         * Both initPwd overloads take only Strings, so the two- and three-argument forms are told
         * apart by count alone. Swapping phone and code still compiles.
         */
        Observable<HttpResponse> initPwd(String phone, String code);

        Observable<HttpResponse> initPwd(String phone, String newPwd, String code);

        Observable<HttpResponse<User>> getUserInfo();

        Observable<HttpResponse<List<Car>>> queryCarsByUser(int page, int status, int from);

        Observable<HttpResponse<List<Province>>> queryProvinceCity();

        Observable<HttpResponse> queryAllCity();

        /**
         * Takes a list of ids, so several items can be uncollected in one call.
         */
        Observable<HttpResponse> cancelCollect(List<Integer> list);

        Observable<HttpResponse<User>> smsLogin(String phone, String smsCode, String deviceId, String pushToken);

        /**
         * Returns nothing, so callers get no completion signal or error stream from it.
         */
        void clearAllCache();

        //用户消息接口
        Observable<HttpResponse<List<Notification>>> queryUserMessage(int page, int pageSize);

        //获取分期额度
        Observable<HttpResponse<User>> creditApply(int status,String phoneNum,String name,String qq,String rsn,String jineId);

        //我的贷款记录
        Observable<HttpResponse<List<Borrow>>> queryUserLoan(int page,int pageSize);

        Observable<HttpResponse<Borrow>> loanDetail(int id);

        Observable<HttpResponse> sendLoanVerifyCode(int id);

        Observable<HttpResponse> signContract(int id,String code);

        Observable<HttpResponse> modifyHeadImg(String userLogo);

        Observable<HttpResponse> modifyCarCert(String carCertImg);

        Observable<HttpResponse> loan(Borrow borrow);

        /**
         * Fourteen positional parameters, twelve of them Strings, so nothing but position keeps
         * realName, idCard, bank fields, carNo and the contact fields apart.
         */
        Observable<HttpResponse> authenticate(int authType, String realName, String idCard, String bank
                , String subBank, String bankCard, String carNo, String invoice, String buyDate
                , String mileage, int introd, String city, String linkMan, String linkPhone);

        /**
         * from and tokenEx are sent with the check, and a User is returned in the envelope.
         */
        Observable<HttpResponse<User>> isTokenValid(int from,String tokenEx);

        Observable<HttpResponse<List<Coupon>>> queryUserCoupon(int page, int status, int from,int pageSize);

        Observable<HttpResponse<List<Dealer>>> queryCarDealers(String cityName);

        Observable<HttpResponse<List<Behalf>>> queryUserAgencyAppo(int from);

        Observable<HttpResponse<Behalf>> agencyAppo(Behalf behalf);

        Observable<HttpResponse<List<Behalf>>> queryAgentByCity(String city);

        Observable<HttpResponse> cancelAppo(int appointID, String cancelReason);

        Observable<HttpResponse<Behalf>> agencyPayFinished(int appointID);

        /**
         * appointID is an int, price a double and couponID a long; mixing them up fails to compile
         * only where the types differ.
         */
        Observable<HttpResponse<PayInfo>> agencyPrePay(int appointID, int type, double price, long couponID);

        Observable<HttpResponse<List<AttentionResponse1>>> queryUserAttentions(int status, int page);

        Observable<HttpResponse<List<AttentionResponse1>>> queryUsersMarkMe(int status, int page);

        /**
         * Here price is an int, whereas agencyPrePay takes a double price.
         */
        Observable<HttpResponse<CouponResponse>> queryUserUsableCoupon(int appointID, int price, int page);

        /**
         * Marks one message, by its int id, as read.
         */
        Observable<HttpResponse> markMessageRead(int messageId);
    }
}
