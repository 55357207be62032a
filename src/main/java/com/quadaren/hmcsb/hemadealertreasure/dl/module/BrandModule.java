/*
 * Supplies the brand selection screen's objects to Dagger around three separate lists: an
 * unqualified List<Object> fed to BrandAdapter, a "series" list fed to both SeriesAdapter and
 * MultiSeriesAdapter, and a "model" list fed to ModelAdapter2. Alongside these it provides a
 * four-column grid layout manager and two linear ones told apart by the same names. It also
 * returns the view from the constructor and binds CarListModel to CarContract.Model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.BrandAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ModelAdapter2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MultiSeriesAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SeriesAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class BrandModule {

    private CarContract.SelectBrand view;

    public BrandModule(CarContract.SelectBrand view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    CarContract.SelectBrand provideCarView() {
        return view;
    }


    @ActivityScope
    @Provides
    GridLayoutManager provideLayoutManager1( ) {
        // Bound by its concrete GridLayoutManager type, so it does not clash with the two
        // RecyclerView.LayoutManager bindings below. The 4 is the column count passed to the grid.
        return new GridLayoutManager(view.getActivity(), 4);
    }

    @ActivityScope
    @Provides
    List<Object> provideCarList() {
        return new ArrayList<>();
    }


    @ActivityScope
    @Provides
    BrandAdapter provideBrandAdapter(List<Object> list) {
        return new BrandAdapter(list);
    }



    /**
     * The qualifier is what keeps this and the "model" layout manager from being a duplicate
     * binding of RecyclerView.LayoutManager.
     */
    @ActivityScope
    @Provides
    @Named("series")
    RecyclerView.LayoutManager provideLayoutManager(  ) {
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    @Named("series")
    List<Object> provideSeriesList() {
        return new ArrayList<>();
    }


    /**
     * Both series adapters take the "series" list, not the unqualified one that BrandAdapter gets.
     */
    @ActivityScope
    @Provides
    SeriesAdapter provideSeriesAdapter(@Named("series") List<Object> list) {
        return new SeriesAdapter(list);
    }

    @ActivityScope
    @Provides
    MultiSeriesAdapter provideMultiSeriesAdapter(@Named("series") List<Object> list) {
        return new MultiSeriesAdapter(list);
    }





    @ActivityScope
    @Provides
    @Named("model")
    RecyclerView.LayoutManager provideSearchLayoutManager(  ) {
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    @Named("model")
    List<Object> provideModelList() {
        return new ArrayList<>();
    }


    @ActivityScope
    @Provides
    ModelAdapter2 provideModelAdapter(@Named("model") List<Object> list) {
        return new ModelAdapter2(list);
    }






    @ActivityScope
    @Provides
    CarContract.Model provideCarListModel(CarListModel model) {
        return model;
    }
}
