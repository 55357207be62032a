/*
 * Provides the bindings for the IllegalSearchCarContract screen from a view given at construction.
 * These are the view, a vertical layout manager on its activity, a CopyOnWriteArrayList of Car, a
 * HistorySearchCarAdaper over that list, and the model bound to IllegalSearchCarModel. With
 * @ActivityScope, one list per component backs both the adapter and any other place that injects
 * List<Car>.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.IllegalSearchCarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.IllegalSearchCarModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HistorySearchCarAdaper;

import dagger.Provides;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@dagger.Module
public class IllegalSearchCarModule {
    private IllegalSearchCarContract.View view;

    /**
     * 构建IllegalSearchCarModule时 ,将View的实现类传进来，这样就可以提供View的实现类给Presenter
     * 注意：IllegalSearchCarContract.View
     *
     * @param view view
     */
    public IllegalSearchCarModule(IllegalSearchCarContract.View view) {
        this.view = view;
    }

    public IllegalSearchCarModule() {
    }

    /**
     * Needs a non-null view, since the manager is built on view.getActivity().
     */
    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    public IllegalSearchCarContract.View provideIllegalSearchCarView() {
        return view;
    }

    @ActivityScope
    @Provides
    List<Car> provideHistoryCarsList() {
        return new CopyOnWriteArrayList<>();
    }

    @ActivityScope
    @Provides
    HistorySearchCarAdaper provideSearchCarAdapter(List<Car> list) {
        return new HistorySearchCarAdaper(list);
    }

    @ActivityScope
    @Provides
    IllegalSearchCarContract.Model provideIllegalSearchCarModel(IllegalSearchCarModel model) {
        return model;
    }
}
