/*
 * Configures the car-source screen around a CarContract.MyCarSource passed to the constructor. It
 * provides three separate List<Object> bindings: one unqualified, one named "sourceData" and one
 * named "selectList". The @Named qualifiers keep them apart, so each is its own ArrayList. The
 * layout manager reads view.getActivity() when it is first requested, and CarListModel is exposed
 * as CarContract.Model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarListAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarListAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class CarSourceModule {
    private CarContract.MyCarSource view;

    public CarSourceModule(CarContract.MyCarSource view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarContract.MyCarSource provideCarView() {
        return view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<Object> provideCarList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Named("sourceData")
    @Provides
    List<Object> provideSourceList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Named("selectList")
    @Provides
    List<Object> provideSelectList() {
        return new ArrayList<>();
    }

    /**
     * Both adapters here take the unqualified list. In one scoped component, CarListAdapter and
     * NewCarListAdapter therefore wrap the same ArrayList, and changes made for one show up in the
     * other.
     */
    @ActivityScope
    @Provides
    CarListAdapter provideCarListAdapter(List<Object> list) {
        return new CarListAdapter(list);
    }

    @ActivityScope
    @Provides
    NewCarListAdapter provideNewCarListAdapter(List<Object> list) {
        return new NewCarListAdapter(list);
    }

    @ActivityScope
    @Provides
    CarContract.Model provideCarListModel(CarListModel model) {
        return model;
    }

}
