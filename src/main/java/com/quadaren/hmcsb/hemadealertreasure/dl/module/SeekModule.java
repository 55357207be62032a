/*
 * Dagger module for a car-seeking screen. It binds the CarContract.SeekView given at construction,
 * creates a LinearLayoutManager from that view's activity, and supplies an empty List<NewCar>. It
 * also builds a SeekForAdapter over that list and exposes a CarModel as CarContract.Model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SeekForAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class SeekModule {

    private CarContract.SeekView view;


    public SeekModule(CarContract.SeekView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarContract.SeekView provideCarView(){
        return view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager(){
        // The view's activity is read when this binding is provided, so the view must already be
        // attached to it.
        return new LinearLayoutManager(view.getActivity());
    }

    @Provides
    @ActivityScope
    List<NewCar> provideSeekForList(){
        return new ArrayList<>();
    }

    @Provides
    @ActivityScope
    SeekForAdapter provideSeekAdapter(List<NewCar> list){
        return new SeekForAdapter(list);
    }

    @ActivityScope
    @Provides
    CarContract.Model provideCarModel(CarModel model){
        return model;
    }

}
