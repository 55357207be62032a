/*
 * Wires the colour-picker view into a RecyclerView setup. The view passed to the constructor is
 * handed back as its own binding and used as the layout manager's context. provideColorList's
 * empty list feeds provideSearchDealerAdapter. CarContract.Model is answered with the CarListModel
 * the injector builds. Every binding carries @ActivityScope, tying its lifetime to the component
 * that installs this module.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarColorAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class NewCarColorModule {

    private CarContract.NewCarColor view;

    public NewCarColorModule(CarContract.NewCarColor view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarContract.NewCarColor provideUserView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    GridLayoutManager provideLayoutManager(){
        // Runs only when the layout manager is requested, so the view must already return its
        // activity by then. 3 is the span count, giving three items per row in the default
        // vertical layout.
        return new GridLayoutManager(view.getActivity(), 3);
    }

    @ActivityScope
    @Provides
    List<Object> provideColorList(){
        return new ArrayList<Object>();
    }

    @ActivityScope
    @Provides
    NewCarColorAdapter provideSearchDealerAdapter(List<Object> list){
        return new NewCarColorAdapter(list);
    }

    @ActivityScope
    @Provides
    CarContract.Model provideUserModel(CarListModel carBidRecordsModel) {
        return carBidRecordsModel;
    }
}
