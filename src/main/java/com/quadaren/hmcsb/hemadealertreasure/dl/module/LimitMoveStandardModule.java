/*
 * Dagger module for the view implementing UserContract.LimitMoveStandard. It returns the view
 * given at construction and builds a four-column grid layout manager from that view's activity. It
 * also feeds a fresh empty list into a CityListAdapter.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CityListAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class LimitMoveStandardModule {
    private UserContract.LimitMoveStandard view;

    public LimitMoveStandardModule(UserContract.LimitMoveStandard view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.LimitMoveStandard provideUserView() {
        return this.view;
    }
    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // view.getActivity() is called when this binding is provided, so the view must already be
        // able to return its activity. The span count 4 places four items per row.
        return new GridLayoutManager(view.getActivity(), 4);
    }
    @ActivityScope
    @Provides
    List<Object> provideAccountList() {
        // Each call returns a new empty ArrayList. provideCityListAdapter below takes a
        // List<Object> argument, so it receives a list from this binding.
        return new ArrayList<>();
    }


    @ActivityScope
    @Provides
    CityListAdapter provideCityListAdapter(List<Object> list) {
        // The adapter is built around the injected list instance, and a new adapter is created on
        // each call.
        return new CityListAdapter(list);
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel userModel) {
        // Only widens the injected UserModel to its contract type.
        return userModel;
    }
}
