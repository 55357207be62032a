/*
 * Supplies a menu-list screen's view, a vertical list layout manager, an empty MenuItem list, an
 * adapter over that list, and the user model. The single constructor stores the view, which both
 * provideUserView and provideLayoutManager depend on.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MenuItem;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MenuListAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class MenuListModule {

    private UserContract.MenuList view;

    public MenuListModule(UserContract.MenuList view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.MenuList provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Declared as RecyclerView.LayoutManager, so injection sites must request the base type,
        // not LinearLayoutManager. The one-argument LinearLayoutManager constructor gives a
        // vertical list.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<MenuItem> provideAccountList() {
        // Starts empty; provideMenuListAdapter requests this List<MenuItem> binding.
        return new ArrayList<>();
    }


    @ActivityScope
    @Provides
    MenuListAdapter provideMenuListAdapter(List<MenuItem> list) {
        return new MenuListAdapter(list);
    }


    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        // Binds the interface to UserModel, which must itself be obtainable from the graph.
        return model;
    }
}
