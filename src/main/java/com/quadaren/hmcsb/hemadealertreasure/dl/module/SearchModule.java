/*
 * Dagger module for a search screen. It binds the CarContract.Serach view passed in and builds a
 * LinearLayoutManager from that view's activity. It also creates an empty List<Object> that backs
 * SearchBrandAdapter, a separate empty list qualified as oldCarBrandSeries, and a CarListModel
 * exposed as CarContract.Model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.SearchBrand;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SearchBrandAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class SearchModule {

    private CarContract.Serach view;


    public SearchModule(CarContract.Serach view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarContract.Serach provideCarView(){
        return view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager(){
        // view.getActivity() is read when the layout manager is provided, so the view must already
        // have its activity at that point.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<Object> provideObjectList(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    @Named("oldCarBrandSeries")
    List<SearchBrand> provideOldCarSeries(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    SearchBrandAdapter provideSearchBrandAdapter(List<Object> list){
        return new SearchBrandAdapter(list);
    }

    @ActivityScope
    @Provides
    CarContract.Model provideCarListModel(CarListModel model){
        return model;
    }

}
