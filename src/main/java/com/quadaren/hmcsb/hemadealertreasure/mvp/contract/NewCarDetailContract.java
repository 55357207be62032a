/*
 * Declares the new-car detail contract: an empty Model and a View fed with car, recommendation,
 * hot-car, user, bid, collect and attention results plus refresh and load-more state. Members
 * written without the public modifier are still public, since every interface method is implicitly
 * public.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import java.util.List;

public interface NewCarDetailContract {
    interface View extends IView {
        void updateNewCarInfo (NewCar newCar);
        void updateRecommendCar (List<NewCar> recommends);
        void handleException (String err);
        /**
         * updateUserInfo is overloaded: this one takes only the user, and the other also takes an
         * isLogin flag, so each call site must pick the form it needs.
         */
        void updateUserInfo (User user);
        void showBidListDialog ();
        void onCall (boolean isSelf);
        void cancelSeekSuccess ();
        void modifyBidSuccess ();
        void updateSeekNewCarInfo (NewCar newCar, SeekNewCar  seekNewCar);
        void updateCarList (int carid);
        void setCarPurchaseOfferCalledSucceed(BidRecord bidRecord, int position);
        /**
         * loadPage and sharePage both take an isCarCompare flag.
         */
        void loadPage (boolean isCarCompare);
        void updateHotCars (List<Car> cars);
        public void updateUserInfo (boolean isLogin, User userInfo);
        public Activity getActivity ();
        public void updateMarkState (User userInfo, int shopId);
        public void setCollectStatus (boolean collectStatus);
        public void setAttentionStatus (boolean attentionStatus);
        public void handBidResult (BidInfo bidInfo);
        public void loginOut ();
        public void endLoadMore (boolean hasMore);
        public void stopRefresh (boolean isRefresh);
        public void sharePage (boolean isCarCompare);
    }
    interface Model extends IModel {

    }
}
