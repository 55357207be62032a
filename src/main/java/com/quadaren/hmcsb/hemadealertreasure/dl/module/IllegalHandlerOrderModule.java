/*
 * Provides the bindings for the IllegalHandlerOrderContract screen from the view given to its
 * constructor. These are the view, a vertical layout manager on its activity, a
 * CopyOnWriteArrayList of IllegalOrderInfo, an adapter over that list, and the model bound to
 * IllegalHandlerOrderModel. All are @ActivityScope, so within one component the adapter and other
 * injection points share one list.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.IllegalHandlerOrderContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.IllegalHandlerOrderModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.IllegalOrderInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.IllegalHandlerOrderAdapter;

import dagger.Provides;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

@dagger.Module
public class IllegalHandlerOrderModule {
    private IllegalHandlerOrderContract.View view;

    /**
     * 构建IllegalHandlerOrderModule时 ,将View的实现类传进来，这样就可以提供View的实现类给Presenter
     * 注意：IllegalHandlerOrderContract.View
     *
     * @param view view
     */
    @Inject
    public IllegalHandlerOrderModule(IllegalHandlerOrderContract.View view) {
        this.view = view;
    }

    /**
     * Returned as the RecyclerView.LayoutManager base type, so injection points must ask for that
     * type rather than for LinearLayoutManager.
     */
    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    IllegalHandlerOrderContract.View provideIllegalHandlerOrderView() {
        return view;
    }

    /**
     * Each write to a CopyOnWriteArrayList copies the backing array. One addAll therefore costs a
     * single copy, while adding items one by one costs a copy per item, and readers can iterate
     * during writes.
     */
    @ActivityScope
    @Provides
    List<IllegalOrderInfo> provideHistoryCarsList() {
        return new CopyOnWriteArrayList<>();
    }

    @ActivityScope
    @Provides
    IllegalHandlerOrderAdapter provideIllegalHandlerOrderAdapter(List<IllegalOrderInfo> list) {
        return new IllegalHandlerOrderAdapter(list);
    }

    @ActivityScope
    @Provides
    IllegalHandlerOrderContract.Model provideIllegalHanderOrderModel(IllegalHandlerOrderModel model) {
        return model;
    }
}
