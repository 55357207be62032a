/*
 * Supplies the default car list screen's dependencies to Dagger: its view, a LinearLayoutManager
 * on the view's activity, an empty ArrayList, an EvaluateAdapter over that list, and CarListModel
 * as the car contract's model. It matches EvaluateListModule except for the kind of list it
 * creates.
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
import java.util.ArrayList;

@dagger.Module
public class DefaultListModule {

    private CarContract.DefaultList view;

    public DefaultListModule(CarContract.DefaultList view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarContract.DefaultList provideCarView() {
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
        // A plain list: the fragment removes the deleted rows through the list's iterator, which
        // a copy-on-write list does not support.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    EvaluateAdapter provideEvaluateAdapter(List<Object> list) {
        // The list argument is the scoped list from provideEvaluateList, so the adapter receives
        // the same ArrayList instance that the component hands to any other injection of
        // List<Object>.
        return new EvaluateAdapter(list);
    }

    @ActivityScope
    @Provides
    CarContract.Model provideCarListModel(CarListModel carModel) {
        return carModel;
    }

}
