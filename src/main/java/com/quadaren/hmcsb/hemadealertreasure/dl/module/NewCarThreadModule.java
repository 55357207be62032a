/*
 * Sets up the thread view's RecyclerView with a vertical single-column LinearLayoutManager taking
 * the view's activity as context. An empty List<Object> is wrapped by NewCarThreadAdapter. Unlike
 * the other modules, the model is RecordContract.Model, bound to RecordModel, although the view
 * type comes from CarContract. Each binding is marked @ActivityScope.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.RecordContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.RecordModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarThreadAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class NewCarThreadModule {

    private CarContract.NewCarThread view;

    public NewCarThreadModule(CarContract.NewCarThread view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarContract.NewCarThread provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Exposed as the RecyclerView.LayoutManager base type, so injection points must ask for
        // that type, not LinearLayoutManager.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<Object> provideThreadList() {
        return new ArrayList<Object>();
    }

    @ActivityScope
    @Provides
    NewCarThreadAdapter provideCarAdapter(List<Object> list) {
        // The adapter displays the list passed here; callers adding thread items must hold the
        // same instance.
        return new NewCarThreadAdapter(list);
    }

    @ActivityScope
    @Provides
    RecordContract.Model provideModel(RecordModel carBidRecordsModel) {
        // Any RecordContract.Model request receives the RecordModel passed in, unchanged.
        return carBidRecordsModel;
    }
}
