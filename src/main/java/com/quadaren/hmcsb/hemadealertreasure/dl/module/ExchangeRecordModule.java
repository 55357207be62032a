/*
 * Supplies the exchange record screen's dependencies to Dagger, reusing the credit detail types:
 * its CreditRecord view, a LinearLayoutManager on the view's activity, an empty ArrayList, a
 * CreditDetailListAdapter over that list, and CreditModel as the credit contract's model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CreditModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CreditDetailListAdapter;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public class ExchangeRecordModule {

    /**
     * Kept for the module's lifetime; provideUserView returns it, and provideLayoutManager reads
     * its activity each time it runs.
     */
    private CreditContract.CreditRecord view;

    public ExchangeRecordModule(CreditContract.CreditRecord view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreditContract.CreditRecord provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    ArrayList<Object> provideDataList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    CreditDetailListAdapter provideAccountListAdapter(ArrayList<Object> list) {
        return new CreditDetailListAdapter(list);
    }

    @ActivityScope
    @Provides
    CreditContract.Model provideUserModel(CreditModel userModel) {
        return userModel;
    }

}
