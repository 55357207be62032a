/*
 * Wires the car screen from a single CarContract.View given to the constructor. The activity and
 * the LinearLayoutManager are both taken from view.getActivity() when they are first requested.
 * Every binding is @ActivityScope, so within one component each binding yields one instance. The
 * injected CarModel is exposed as CarContract.Model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class CarModule {
    /**
     * Set only by the constructor. Every provider that needs a view or an activity reads it from
     * here.
     */
    private CarContract.View view;

    public CarModule(CarContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarContract.View provideCarView() {
        return view;
    }

    @ActivityScope
    @Provides
    Activity provideActivity() {
        return view.getActivity();
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * Because this binding is scoped, the list handed to provideCarAdapter is the same object that
     * any other injection of the unqualified List<Object> receives in that component. Filling it
     * from outside therefore changes what the adapter shows.
     */
    @ActivityScope
    @Provides
    List<Object> provideCarList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    CarAdapter provideCarAdapter(List<Object> list) {
        return new CarAdapter(list);
    }

    @ActivityScope
    @Provides
    CarContract.Model provideCarModel(CarModel model) {
        return model;
    }
}
