/*
 * Declares the view callbacks for the Behalf screen, covering paged list loading with refresh and
 * load-more, and province and city lists. It also covers payment results, service-fee price,
 * coupon count and a blank-page toggle. The model declares nothing beyond IModel.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Behalf;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;

import java.util.List;
import java.util.Map;

public interface BehalfContract {
    interface View extends IView {

        Activity getActivity();

        void updateUI(Map<String, Object> map);

        void updateCityList(List<Province> list);

        /**
         * The flag reports whether further pages remain after the refresh finishes.
         */
        void endRefresh(boolean hasNext);

        void endLoadMore(boolean hasNext);

        void startRefresh();

        void startLoadMore();

        void loadPage(boolean b);

        void showPayResult();

        void updateBehalfList(List<Behalf> list);

        void operateSuccee(String payResult);

        void handleException(HttpResponse httpResponse);

        void getAgencyServiceFeeSuccess(String price);

        /**
         * Receives only a count of coupons, not the coupons themselves.
         */
        void updateCouponInfo(int size);

        void showBlankPage(boolean show);
    }

    interface Model extends IModel {

    }
}
