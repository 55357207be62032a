/*
 * Wires one activity's funny-list screen: the view given at construction, a two-column grid layout
 * built from that view's activity, an empty FunnyVideo list, a separate empty Object list named
 * funnyObject, an adapter over that named list, and CarModel exposed as CarContract.Model. All
 * bindings are activity-scoped, so the adapter and any code injecting the funnyObject list share
 * one list instance within the scope.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.FunnyListAdapter;

import dagger.Provides;

import java.util.ArrayList;

import javax.inject.Named;

@dagger.Module
public class FunnyListModule {

    private UserContract.FunnyListView view;

    public FunnyListModule(UserContract.FunnyListView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.FunnyListView provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GridLayoutManager provideLayoutManager() {
        // The activity is read from the view when this binding is first requested; 2 sets the
        // column count.
        return new GridLayoutManager(view.getActivity(), 2);
    }

    @ActivityScope
    @Provides
    ArrayList<FunnyVideo> proVideoList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides @Named("funnyObject")
    ArrayList<Object> provideCarsList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    FunnyListAdapter provideFunnyListAdapter(@Named("funnyObject") ArrayList<Object> list) {
        return new FunnyListAdapter(list);
    }

    @ActivityScope
    @Provides
    CarContract.Model provideUserModel(CarModel CarModel) {
        return CarModel;
    }
}
