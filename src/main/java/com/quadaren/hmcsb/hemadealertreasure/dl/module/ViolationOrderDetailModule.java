/*
 * Provides the bindings for the violation order detail screen. These are the view given to the
 * constructor, a LinearLayoutManager built from that view's activity, and an empty ArrayList with
 * an adapter wrapped around it. ViolationOrderDetailModel is bound as the contract's Model. Every
 * provider is @ActivityScope, so a component that honours the scope reuses one instance of each
 * within it.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.ViolationOrderDetailContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.ViolationOrderDetailModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ViolationOrderDetailAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Module
public class ViolationOrderDetailModule {

    private ViolationOrderDetailContract.View view;

    @Inject
    public ViolationOrderDetailModule(ViolationOrderDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // The layout manager is created from whatever activity the view reports at the moment this
        // binding is first provided.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    ViolationOrderDetailContract.View provideViolationOrderDetailView() {
        return view;
    }

    @ActivityScope
    @Provides
    List<Object> provideOrderList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    ViolationOrderDetailAdapter provideViolaitonOrderDetailAdapter(List<Object> list) {
        return new ViolationOrderDetailAdapter(list);
    }


    @ActivityScope
    @Provides
    ViolationOrderDetailContract.Model provideViolationOrderDetailModel(ViolationOrderDetailModel model) {
        return model;
    }

}
