/*
 * Wires an activity-scoped list screen around a CommonManagement view. It provides the view, a
 * LinearLayoutManager, three separate empty ArrayLists (one unqualified, one named sourceData and
 * one named selectList), an adapter built over the unqualified list, and a CommonModel exposed as
 * the contract model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CommonMangementAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class CommonManagementModule {

    private CommonContract.CommonManagement view;

    public CommonManagementModule(CommonContract.CommonManagement view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommonContract.CommonManagement provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // The manager is built from the view's activity, so the view must be able to return that
        // activity when this binding is first requested.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<Object> provideDataSource() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    @Named("sourceData")
    List<Object> provideSourceList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    @Named("selectList")
    List<Object> provideSelectList() {
        return new ArrayList<>();
    }

    /**
     * The adapter receives the unqualified list, so within one activity scope the adapter and
     * anyone injecting a plain List<Object> share that same instance, while the two named lists
     * stay separate.
     */
    @ActivityScope
    @Provides
    CommonMangementAdapter provideCommonManagementAdapter(List<Object> list) {
        return new CommonMangementAdapter(list);
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideUserModel(CommonModel model) {
        return model;
    }

}
