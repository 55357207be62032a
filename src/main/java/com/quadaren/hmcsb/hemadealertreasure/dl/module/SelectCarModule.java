/*
 * Binds what a car-selection screen uses: the view given to the constructor, a LinearLayoutManager
 * built from that view's activity, an empty list, an adapter over that list, and CarListModel
 * exposed as CarContract.Model. Every binding is marked activity-scoped, so within one scoped
 * component each is created once and reused by every consumer.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCarAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class SelectCarModule {
    private CarContract.SelectCar view;

    public SelectCarModule(CarContract.SelectCar view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarContract.SelectCar provideCarView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Builds the manager from view.getActivity() when the binding is first requested, so the
        // view held since construction must be able to return its activity by then.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<Object> provideCarList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    SelectCarAdapter provideCarListAdapter(List<Object> list) {
        return new SelectCarAdapter(list);
    }

    @ActivityScope
    @Provides
    CarContract.Model provideCarListModel(CarListModel model) {
        return model;
    }
}
