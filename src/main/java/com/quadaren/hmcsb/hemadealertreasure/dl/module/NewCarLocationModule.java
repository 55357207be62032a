/*
 * Feeds the location view's list into a grid. The CarContract.NewCarLocation given at construction
 * provides the activity context for the layout manager and is rebound as the view. An empty list,
 * obtained from provideColorList, backs NewCarLocationAdapter. CarContract.Model resolves to
 * CarListModel, all bindings scoped with @ActivityScope.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarLocationAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class NewCarLocationModule {

    private CarContract.NewCarLocation view;
    
    public NewCarLocationModule(CarContract.NewCarLocation view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarContract.NewCarLocation provideUserView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    GridLayoutManager provideLayoutManager(){
        // Span count 4, unlike 3 in the colour and filter modules, so four items sit in each row.
        return new GridLayoutManager(view.getActivity(), 4);
    }

    @ActivityScope
    @Provides
    List<Object> provideColorList(){
        return new ArrayList<Object>();
    }

    @ActivityScope
    @Provides
    NewCarLocationAdapter provideListAdapter(List<Object> list){
        // Wraps the list from provideColorList; items appear only if code populating it shares
        // this instance.
        return new NewCarLocationAdapter(list);
    }

    @ActivityScope
    @Provides
    CarContract.Model provideUserModel(CarListModel carBidRecordsModel) {
        return carBidRecordsModel;
    }
}
