/*
 * Dagger module for the bid-records screen: it holds the CarContract.BidRecords view passed in,
 * and it builds a LinearLayoutManager, vertical by default, on that view's activity. It also
 * creates an empty List<Object> that the NewCarBidRecordsAdapter is constructed over, and
 * provideModel exposes a RecordModel as RecordContract.Model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.RecordContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.RecordModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarBidRecordsAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/*
* Dagger Module
* */
@dagger.Module
public class NewCarBidRecordsModule {
    private CarContract.BidRecords view;

    public NewCarBidRecordsModule(CarContract.BidRecords view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarContract.BidRecords provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * Being activity-scoped, this list is one instance within a component, so the adapter and any
     * other consumer of List<Object> share it.
     */
    @ActivityScope
    @Provides
    List<Object> provideThreadList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    NewCarBidRecordsAdapter provideCarAdapter(List<Object> list) {
        return new NewCarBidRecordsAdapter(list);
    }

    @Provides
    @ActivityScope
    RecordContract.Model provideModel(RecordModel model) {
        return model;
    }
}
