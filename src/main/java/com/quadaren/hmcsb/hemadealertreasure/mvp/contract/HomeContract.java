/*
 * Declares the home-screen contract: a View with callbacks for banners, recommended and hot cars,
 * category, credit, partner status, the sign dialog, subscriptions and refresh or load-more state.
 * Model declares no methods and nothing here imports Observable, so this contract defines no
 * server requests of its own.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AdvertiseInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Banner;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CategoryInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Credit;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunOpenStatus;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;

import java.util.List;
import java.util.Map;

public interface HomeContract {

    //首页
    interface View extends IView {

        /**
         * Values arrive as a String-to-String map, so any number shown must be parsed by the view.
         */
        public void updateUI (Map<String,String> map);
        public void updateRecommentCars (List<NewCar> cars);
        public void  updateHotPosition(int type);
        public void updateHotCars (List<Car> cars);
        public Activity getActivity ();
        public void handBorrowMenu(FunOpenStatus funOpenStatus);
        public void showSignDialog(AdvertiseInfo advertInfo);
        public void handleBannerView(List<Banner> banners);
        public void updateCurrentCategory (CategoryInfo categoryInfo);
        public void updateUserCreditInfo(Credit data);
        public void handlePartnerInfo(boolean isPartner);
        public void startRefresh ();
        /**
         * stopRefresh takes isRefresh and endLoadMore takes hasMore, the same pair as in
         * CommonContract.CommonManagement.
         */
        public void stopRefresh (boolean isRefresh);
        public void endLoadMore (boolean hasMore);
        public void locateToFunnyText();
        public void updateFunnyTextBrowserCount(int browerCount);
        /**
         * cars is a List<Object>, so its entries carry no element type and each must be checked or
         * cast before use. yesterdayNoticeCount is a long, not an int.
         */
        public void updateSubscribe(int status, List<Object> cars, long yesterdayNoticeCount);

    }


    //主页
    interface Model extends IModel {

    }
}
