/*
 * Wires an activity-scoped coupon list around a CouponPage view. It provides the view, a
 * LinearLayoutManager built from the view's activity, one empty ArrayList, a CouponAdapter over
 * that list, and a UserModel exposed as the user contract model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CouponAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class CouponModule {

    private UserContract.CouponPage view;

    public CouponModule(UserContract.CouponPage view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.CouponPage provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // The manager needs the view's activity, so the view must be able to supply it when this
        // binding is first requested.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<Object> provideUserCouponList() {
        return new ArrayList<>();
    }

    /**
     * Because the list binding is activity-scoped, the adapter and any other injector of
     * List<Object> in that scope share one list, so filling it changes what the adapter holds.
     */
    @ActivityScope
    @Provides
    CouponAdapter provideUserCouponAdapter(List<Object> list) {
        return new CouponAdapter(list);
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        return model;
    }
}
