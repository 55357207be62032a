/*
 * Supplies the poster-list screen's dependencies to Dagger: the view passed in at construction, a
 * three-column grid layout built from that view's activity, an empty object list, an adapter built
 * over that list, and CommonModel exposed as the contract model. The generated factories in this
 * package reach each method. The layout manager, list and adapter methods build a new object per
 * call, while the view and model methods hand back an existing object.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PosterListAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class PosterListModule {

    /**
     * Set once in the constructor and read by both provideUserView and provideLayoutManager.
     */
    private CommonContract.PosterList view;


    public PosterListModule(CommonContract.PosterList view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    CommonContract.PosterList provideUserView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    GridLayoutManager provideLayoutManager() {
        // A span count of 3 lays items out in three columns. view.getActivity() is read when this
        // method runs, not in the constructor, so the activity is taken at injection time.
        return new GridLayoutManager(view.getActivity(), 3);
    }


    @ActivityScope
    @Provides
    List<Object> provideAccountList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    PosterListAdapter provideMarketToolAdapter(List<Object> list) {
        // Dagger resolves the list argument from the List<Object> binding, which this module
        // supplies through provideAccountList.
        return new PosterListAdapter(list);
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideUserModel(CommonModel model) {
        // Binds the concrete CommonModel to the CommonContract.Model interface. Dagger constructs
        // CommonModel itself, and this method only returns it under the interface type.
        return model;
    }


}
