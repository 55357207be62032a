/*
 * Keeps the main view given at construction and binds it, a fragment list and the injected
 * UserModel as ActivityScope values. Each component that holds this scope therefore reuses one of
 * each.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.base.BaseFragment;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.MainContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the main view, its page fragments and the user model for one activity scope.
 */
@dagger.Module
public class MainModule {

    /**
     * Returned unchanged by provideMainView(); a null here makes the view factory throw at
     * injection.
     */
    private MainContract.View view;

    public MainModule(MainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MainContract.View provideMainView() {
        return this.view;
    }

    /**
     * Starts empty; MainActivity adds its page fragments to it and hands it to the pager adapter.
     */
    @ActivityScope
    @Provides
    List<BaseFragment> provideFragmentList() {
        // A new list on each call; the ActivityScope annotation makes one scope reuse a single
        // list.
        return new ArrayList<>();
    }

    /**
     * Exposes UserModel under the UserContract.Model interface.
     */
    @ActivityScope
    @Provides
    UserContract.Model provideMainModel(UserModel model) {
        return model;
    }

}
