/*
 * Supplies dependencies for a car-list screen built on CarListContract.View. It provides the view
 * itself, a vertical LinearLayoutManager from the view's activity, an empty List<Object>, an
 * adapter binding that takes that list, and CarListModel bound as CarContract.Model. The generated
 * factories in this package reach each method.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarListContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarBrightAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class PublicCarModule {

    /**
     * Supplied by the constructor and read by both provideCarView and provideLayoutManager.
     */
    private CarListContract.View view;

    public PublicCarModule(CarListContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    CarListContract.View provideCarView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // A LinearLayoutManager given only a context lays items out vertically. The activity comes
        // from the view at the moment this method runs.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<Object> provideTagList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    CarBrightAdapter provideBrightListAdapter(List<Object> list) {
        return null;
    }

    @ActivityScope
    @Provides
    CarContract.Model provideCarListModel(CarListModel model) {
        // Returns the Dagger-built CarListModel under the CarContract.Model type, so injectees
        // must ask for CarContract.Model to receive it.
        return model;
    }


}
