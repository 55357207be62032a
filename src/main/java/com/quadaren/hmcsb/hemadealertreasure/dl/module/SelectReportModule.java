/*
 * Binds what a report-selection screen uses: the view given to the constructor, a
 * LinearLayoutManager built from that view's activity, an empty list, a SelectReportAdapter over
 * that list, and CarListModel exposed as CarContract.Model. Every binding is activity-scoped, so
 * within one scoped component the adapter and any other consumer of List<Object> get the same list
 * instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectReportAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class SelectReportModule {
    private CarContract.SelectReport view;

    public SelectReportModule(CarContract.SelectReport view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarContract.SelectReport provideCarView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<Object> provideListData() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    SelectReportAdapter provideListAdapter(List<Object> list) {
        // Receives the scoped list from provideListData, so the adapter holds the same instance
        // that other consumers of List<Object> get.
        return new SelectReportAdapter(list);
    }

    @ActivityScope
    @Provides
    CarContract.Model provideCarListModel(CarListModel model) {
        return model;
    }
}
