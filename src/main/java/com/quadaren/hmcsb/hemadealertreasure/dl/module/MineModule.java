/*
 * Dagger module for a fragment-scoped screen: it holds the MineContract.View passed in at
 * construction and derives the other bindings from it or from each other. The MineAdapter is built
 * on the List<FunctionMenu> binding this module creates, and the common model binding exposes a
 * CommonFragmentModel as CommonContract.Model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.di.scope.FragmentScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.MineContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonFragmentModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionMenu;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MineAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * Dagger Module
 * ================================================
 */
@dagger.Module
public class MineModule {
    private MineContract.View view;

    public MineModule(MineContract.View view) {
        this.view = view;
    }


    @FragmentScope
    @Provides
    MineContract.View provideMineView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    GridLayoutManager provideLayoutManager() {
        // Takes its context from view.getActivity(); a span count of 4 lays items four to a row,
        // so ten menu entries fill rows of 4, 4 and 2.
        return new GridLayoutManager(view.getActivity(), 4);
    }

    @FragmentScope
    @Provides
    List<FunctionMenu> provideMenuList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    MineAdapter provideHomeAdapter(List<FunctionMenu> list) {
        return new MineAdapter(list);
    }


    @FragmentScope
    @Provides
    CommonContract.Model provideCommonModel(CommonFragmentModel model) {
        return model;
    }
}
