/*
 * Dagger module for the view implementing CarContract.ManagerList. It returns that view, builds a
 * two-column grid layout manager from its activity, and feeds a fresh empty list into a
 * ManagerListAdapter. It exposes CarListModel as CarContract.Model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ManagerListAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class ManagerListModule {
    /**
     * Set once by the constructor. provideUserView returns it as is, and provideLayoutManager
     * dereferences it.
     */
    private CarContract.ManagerList view;

    public ManagerListModule(CarContract.ManagerList view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarContract.ManagerList provideUserView() {
        return this.view;
    }
    @ActivityScope
    @Provides
    GridLayoutManager provideLayoutManager() {
        // view.getActivity() runs at provision time, so the view must be able to return its
        // activity by then. The span count 2 lays items out two per row.
        return new GridLayoutManager(view.getActivity(), 2);
    }
    @ActivityScope
    @Provides
    List<Object> provideAccountList() {
        // Each call creates a new empty ArrayList, which provideManagerListAdapter receives as its
        // List<Object> argument.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    ManagerListAdapter provideManagerListAdapter(List<Object> list) {
        // Wraps the injected list in a new ManagerListAdapter on each call.
        return new ManagerListAdapter(list);
    }

    @ActivityScope
    @Provides
    CarContract.Model provideUserModel(CarListModel userModel) {
        // Only widens the injected CarListModel to CarContract.Model.
        return userModel;
    }
}
