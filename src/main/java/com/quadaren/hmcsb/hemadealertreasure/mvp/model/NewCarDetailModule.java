/*
 * Supplies the new-car detail screen's dependencies from a view passed in at construction. It
 * provides the view, a linear layout manager built on the view's activity, two backing lists with
 * the adapters that wrap them, and CarContract.Model bound to CarListModel. Every provider is
 * activity scoped, so within one component each list is one instance shared by its adapter and any
 * other injector.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.NewCarDetailContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarDetailThreadAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class NewCarDetailModule {
    private NewCarDetailContract.View view;

    public NewCarDetailModule(NewCarDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewCarDetailContract.View provideCarView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Calls view.getActivity() when the layout manager is first requested, so the view must
        // already return its activity by then.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<Object> provideCarsList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    NewCarAdapter provideNewCarListAdapter(List<Object> list) {
        return new NewCarAdapter(list);
    }

    @ActivityScope
    @Provides
    @Named("bidList")
    List<Object> provideBidList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    CarDetailThreadAdapter provideBidListAdapter(@Named("bidList") List<Object> list) {
        return new CarDetailThreadAdapter(list);
    }

    @ActivityScope
    @Provides
    CarContract.Model provideNewCarModel(CarListModel model){
        return model;
    }
}
