/*
 * Supplies the objects for one activity-scoped list screen: the view given at construction, a
 * vertical LinearLayoutManager built from that view's activity, an empty object list, an adapter
 * over that list, and a record model bound to its contract. The list and the adapter are both
 * activity-scoped, so within one component the adapter wraps the same list instance that other
 * injected users receive. Items added to that list are therefore the items the adapter holds.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.RecordContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.RecordModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarThreadAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class CarThreadModule {
    private CarContract.CarThread view;

    public CarThreadModule(CarContract.CarThread view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarContract.CarThread provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<Object> provideThreadList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    CarThreadAdapter provideCarAdapter(List<Object> threadList) {
        // The list passed in is the scoped one from provideThreadList, not a new copy.
        return new CarThreadAdapter(threadList);
    }

    @ActivityScope
    @Provides
    RecordContract.Model provideModel(RecordModel model) {
        return model;
    }
}
