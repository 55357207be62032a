/*
 * Supplies the objects for an activity-scoped coin screen: the view, its activity, a vertical
 * linear layout manager, an empty object list, and an adapter over that list. It also provides a
 * starting position and binds CoinModel to its contract. The list and adapter are scoped together,
 * so the adapter holds the same list that other injected users fill.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CoinContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CoinModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CoinAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class CoinModule {
    private CoinContract.View view;

    public CoinModule(CoinContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CoinContract.View provideCoinView() {
        return view;
    }

    @ActivityScope
    @Provides
    Activity provideActivity() {
        // Injecting Activity gives whatever the view reports, not a cast of the view itself.
        return view.getActivity();
    }

    @ActivityScope
    @Provides
    CoinAdapter provideAdapter(List<Object> list) {
        return new CoinAdapter(list);
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<Object> provideCoinList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    int providerPostion() {
        if (view instanceof CoinContract.CoinDetailView) {
            return ((CoinContract.CoinDetailView) view).getCurPosition();
        } else {
            return 0;
        }
    }

    @ActivityScope
    @Provides
    CoinContract.Model provideCoinModel(CoinModel model) {
        return model;
    }
}
