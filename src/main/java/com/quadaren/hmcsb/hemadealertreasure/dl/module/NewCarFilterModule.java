/*
 * Supplies the filter view's RecyclerView pieces. The CarContract.NewCarFilter passed in is
 * returned as the view binding and serves as the source of the layout manager's activity context.
 * An empty list backs NewCarFilterAdapter. CarContract.Model is bound to CarListModel, each under
 * @ActivityScope.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarFilterAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class NewCarFilterModule {

    private CarContract.NewCarFilter view;

    public NewCarFilterModule(CarContract.NewCarFilter view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarContract.NewCarFilter provideUserView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    GridLayoutManager provideLayoutManager(){
        // Three columns per row. getActivity() is called at request time, and a module built with
        // a null view throws NullPointerException here.
        return new GridLayoutManager(view.getActivity(), 3);
    }

    @ActivityScope
    @Provides
    List<Object> provideFilterList(){
        return new ArrayList<Object>();
    }

    @ActivityScope
    @Provides
    NewCarFilterAdapter provideFilterAdapter(List<Object> list){
        // The adapter and whoever adds filter entries must share this list instance for changes to
        // show.
        return new NewCarFilterAdapter(list);
    }

    @ActivityScope
    @Provides
    CarContract.Model provideUserModel(CarListModel carBidRecordsModel) {
        return carBidRecordsModel;
    }
}
