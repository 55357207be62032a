/*
 * Supplies the evaluate list screen's dependencies to Dagger: its view, a LinearLayoutManager on
 * the view's activity, a CopyOnWriteArrayList, an EvaluateAdapter over that list, and CarListModel
 * as the car contract's model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.EvaluateAdapter;

import dagger.Provides;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@dagger.Module
public class EvaluateListModule {

    private CarContract.EvaluateList view;

    public EvaluateListModule(CarContract.EvaluateList view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarContract.EvaluateList provideCarView() {
        return view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<Object> provideEvaluateList() {
        // A CopyOnWriteArrayList copies its array on every write and iterates over a snapshot, so
        // the list can be changed while it is being iterated, but removing through its iterator
        // throws UnsupportedOperationException.
        return new CopyOnWriteArrayList<>();
    }

    @ActivityScope
    @Provides
    EvaluateAdapter provideEvaluateAdapter(List<Object> list) {
        return new EvaluateAdapter(list);
    }

    @ActivityScope
    @Provides
    CarContract.Model provideCarListModel(CarListModel carModel) {
        return carModel;
    }

}
