/*
 * Supplies the car-series screen's dependencies to Dagger: the view given to the constructor, a
 * vertical LinearLayoutManager built from that view's activity, an empty list, a ModelAdapter
 * wrapping that list, and the model, bound to the injected CarListModel.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ModelAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class SeriesModelModule {

    private CarContract.View view;

    public SeriesModelModule(CarContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarContract.View provideBehalfView() {
        return view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // The view must be non-null, and its getActivity() must work, at the moment this runs,
        // because the context is read here rather than in the constructor.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<Object> provideBehalfList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    ModelAdapter provideModelListAdapter(List<Object> list) {
        return new ModelAdapter(list);
    }


    @ActivityScope
    @Provides
    CarContract.Model provideBehalfModel(CarListModel carListModel) {
        return carListModel;
    }

}
