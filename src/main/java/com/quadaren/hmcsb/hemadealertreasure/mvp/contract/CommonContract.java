/*
 * Declares the shared MVP contract: one Model of server requests, plus view callback interfaces
 * for the splash, city picker, list management, poster, marketing-tool and VIN-confirmation
 * screens. Every Model method returns an RxJava Observable. The HttpResponse type argument names
 * the payload, or the HttpResponse is raw where no payload type is given. The view interfaces
 * declare no requests, so results reach them only through code that subscribes to the Model and
 * then calls callbacks such as handleException, stopRefresh or endLoadMore.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCarResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Notification;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PayInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Payment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PosterInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PosterType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PosterTypeResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShareCount;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SignInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public interface CommonContract {
    //公共模块
    interface Model extends IModel {
        /**
         * Requests declared with a raw HttpResponse, such as this one, carry no typed payload, so
         * callers can read only the response wrapper.
         */
        Observable<HttpResponse> carPointApply (int pointTaskId);
        Observable<HttpResponse<Payment>> checkPayPasswordStatus ();
        Observable<HttpResponse<List<Banner>>> queryBanner (int position);
        Observable<HttpResponse<AdvertiseInfo>> queryAdvertInfo ();
        /**
         * Paging here uses a page number and a page size. queryPosterConfig below pages by start
         * and size instead, so passing a page number where a start is expected asks for a
         * different slice.
         */
        Observable<HttpResponse<List<FunnyText>>> queryMessage (int pageSize, String content,int pageNum, int category);
        /**
         * The two list queries and the two single lookups all yield PosterInfo. getPosterConfig is
         * keyed by theme number, and getJigsawConfig by config id.
         */
        Observable<HttpResponse<List<PosterInfo>>> queryJigsawConfig (int themeType, int status);
        Observable<HttpResponse<List<PosterInfo>>> queryPosterConfig (int start, int size, int themeType, int operationType);
        Observable<HttpResponse<PosterInfo>> getPosterConfig (int themeNo);
        Observable<HttpResponse<PosterInfo>> getJigsawConfig (int configId);
        Observable<HttpResponse<ShareCount>> countUserForward ();
        Observable<HttpResponse<List<CategoryInfo>>>  messageTheme ();
        Observable<HttpResponse<User>> currentUserDetail ();
        /**
         * Contacts go out as an org.json JSONArray, so the caller must build the JSON before
         * calling.
         */
        Observable<HttpResponse> saveContact (JSONArray faCards);
        Observable<HttpResponse<List<AttentionResponse>>> queryAttention (int category, int pageNum, int pageSize);
        /**
         * Takes the attention type and a list of object ids; the type says what kind of object
         * the ids refer to.
         */
        Observable<HttpResponse> cancelAttentionUser (int type, List<Integer> ids);
        Observable<HttpResponse> messageBrowseCount (int messageNo);
        /**
         * The payload is a boxed Boolean, and unboxing a null Boolean throws NullPointerException.
         */
        Observable<HttpResponse<Boolean>> tokenValid ();
        Observable<HttpResponse> checkPartnerValid (int userId);
        /**
         * New-car and second-car subscriptions come in parallel pairs. This method and the next
         * return NewSubscribeBo and OldSubscribeBo, and the two order queries after them return
         * NewCarResponse and CarResponse for a given subscribeId.
         */
        Observable<HttpResponse<NewSubscribeBo>> subscribeNewCarMultQry (int status);
        Observable<HttpResponse<OldSubscribeBo>> subscribeSecondCarMultQry (int status);
        Observable<HttpResponse<NewCarResponse>> newCarSubscribeOrderMultQry (int subscribeId, int status, boolean isMarking);
        Observable<HttpResponse<CarResponse>> secondCarSubscribeOrderMultQry (int subscribeId, int status, boolean isMarking);
        Observable<HttpResponse<List<Car>>> queryHotCar ();
        Observable<HttpResponse<List<NewCar>>> queryHotNewCar ();
        Observable<HttpResponse> openApp ();
        Observable<HttpResponse<List<Notification>>> queryUserMessage (int type, int pagenum);
        Observable<HttpResponse<CarList>> queryUserSecondCarCount ();
        Observable<HttpResponse<CarList>> queryUserNewCarCount ();
        Observable<HttpResponse<Credit>> queryUserCredit ();
        Observable<HttpResponse<BalanceInfo>> getUserBaseStatInfo ();
        Observable<HttpResponse<FunOpenStatus>> queryFunOpenStatus ();
        Observable<HttpResponse<PayInfo>> getPaymentSignature (String orderNO, String tradeWay);
        /**
         * The entity class is written with its full package because, inside CommonContract, the
         * simple name Model resolves to the nested Model interface rather than the entity.
         */
        Observable<HttpResponse<List<com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model>>> vinAnalysis (String vin);
        Observable<HttpResponse> getWalletFunOpenStatus ();
        Observable<HttpResponse<SignInfo>> getUserSignInfo ();
        Observable<HttpResponse> modifyHeadImg (String head);
        Observable<HttpResponse<PosterTypeResponse>> appConfigThemeMultQry (int pageNum, int pageSize, int type);
    }
    /**
     * handleException here receives the whole HttpResponse, whereas
     * CommonManagement.handleException receives only a String, so error handling differs between
     * the two view types.
     */
    interface View extends IView {
        public void handleException (HttpResponse response);
        public void updatePosterInfo (PosterInfo posterInfo);
        public void startLocation ();
        public Activity getActivity ();
    }

    //筛选城市
    interface SelectCity extends IView {
        public void updateIndexList();
        /**
         * Takes a raw Map with no type arguments, so implementations must cast its keys and values
         * themselves.
         */
        public void associateIndexList (Map map);
        public void startLocation ();
        public Activity getActivity ();
    }

    /**
     * Refresh and load-more are paired callbacks: startRefresh goes with stopRefresh, and
     * startLoadMore with endLoadMore, which takes a hasMore argument.
     */
    interface CommonManagement extends IView {
        public void stopRefresh (boolean isRefresh);
        public void endLoadMore (boolean hasMore);
        public void startLoadMore();
        public void startRefresh ();
        public void handleException (String err);
        public Activity getActivity ();
        public void updateSelectNumber ();
        public void deleteAttentionSuccess ();
    }

    /**
     * The splash view has a separate callback for each startup outcome: going to the main view, an
     * invalid login, a login exception, and an advertisement loaded or failed. updateUserInfo and
     * clearUserInfo set or drop user data on the view.
     */
    interface SplashView extends IView {
        public void toMainView ();
        public Activity getActivity ();
        public void updateUserInfo (User userInfo);
        public void clearUserInfo ();
        public void loadAdvertiseSuccess (Banner bannerlst);
        public void loginInvalid ();
        public void loadAdvertiseFailed ();
        public void loginException ();
    }

    /**
     * PosterList, MarketTool and PosterEdit each extend only IView. They therefore repeat
     * getActivity, and the first two repeat the stopRefresh and endLoadMore pair, instead of
     * inheriting them from CommonManagement.
     */
    interface PosterList extends IView {
        public void stopRefresh (boolean isRefresh);
        public void endLoadMore (boolean hasMore);
        public Activity getActivity ();
        public void toPosterEdit(PosterInfo posterInfo);
        public void initPosterTypes (List<PosterType> posterTypes);
    }

    interface MarketTool extends IView {
        public void stopRefresh (boolean isRefresh);
        public void endLoadMore (boolean hasMore);
        public Activity getActivity ();
        public void handleException (HttpResponse respone);
        public void updateShareNumber (ShareCount shareCount);
        /**
         * requestFunnyText, requestPoster and requestFunnyVideo are no-argument calls the view
         * receives to begin loading each content type; updateVideoList then delivers the video
         * list.
         */
        public void requestFunnyText ();
        public void requestPoster ();
        public void requestFunnyVideo ();
        public void updateVideoList (List<FunnyVideo> videos);
    }

    interface PosterEdit extends IView {
        public Activity getActivity ();
        public void updatePosterlist (List<PosterInfo> posterInfos);
        public void updatePosterInfo (PosterInfo posterInfo);
        public void handleException (HttpResponse response);
    }

    /**
     * VIN confirmation gets one of two results: on success, the analysed model list together with
     * the VIN that produced it; on failure, a tip string.
     */
    interface VinConfirm extends IView {
        public Activity getActivity ();
        /**
         * Fully qualified for the same reason as vinAnalysis: here the bare name Model would mean
         * the contract's nested interface.
         */
        public void vinAnalysisSuccess (List<com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model> models, String vin);
        public void vinAnalysisFailed (String tip);
    }
}
