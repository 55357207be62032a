/*
 * Binds what a coupon-selection screen uses: the view given to the constructor, a
 * LinearLayoutManager built from that view's activity, one empty list, two adapters over that
 * list, and UserModel exposed as UserContract.Model. Because the list binding is activity-scoped,
 * HistoryCouponAdapter and SelectCouponAdapter are both constructed with the same List<Object>
 * instance within one scoped component.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HistoryCouponAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCouponAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class SelectCouponModule {
    private UserContract.SelectCoupon view;

    public SelectCouponModule(UserContract.SelectCoupon view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.SelectCoupon provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Calls view.getActivity() when the binding is first requested, so the stored view must be
        // able to supply its activity by then.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<Object> provideUserCouponList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    HistoryCouponAdapter provideHistoryCouponAdapter(List<Object> list) {
        return new HistoryCouponAdapter(list);
    }

    /**
     * Dagger matches this binding by its SelectCouponAdapter return type, not by the method name,
     * and it receives the same list instance as provideHistoryCouponAdapter.
     */
    @ActivityScope
    @Provides
    SelectCouponAdapter provideBehalfCouponAdapter(List<Object> list) {
        return new SelectCouponAdapter(list);
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel userModel) {
        return userModel;
    }
}
