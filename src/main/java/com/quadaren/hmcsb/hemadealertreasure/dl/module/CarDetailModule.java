/*
 * Supplies the ActivityScope objects for one car-detail screen: the view passed in at
 * construction, a LinearLayoutManager, two separate List<Object> instances with an adapter built
 * on each, and CarListModel bound as CarContract.Model. Because every binding is scoped, one
 * component hands the same list instance to its adapter and to any other site that injects that
 * list.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarDetailContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarDetailAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarDetailThreadAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class CarDetailModule {
    private CarDetailContract.View view;

    public CarDetailModule(CarDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarDetailContract.View provideCarView() {
        return view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // view.getActivity() is read when the manager is first provided, so the view must be able
        // to return its activity at that point.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<Object> provideCarsList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    CarDetailAdapter provideCarDetailAdapter(List<Object> list) {
        return new CarDetailAdapter(list);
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
    CarContract.Model provideCarModel(CarListModel carModel) {
        return carModel;
    }
}
