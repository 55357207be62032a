/*
 * Dagger module that binds the IndexContract.View given at construction and exposes an injected
 * UserModel as UserContract.Model, both under ActivityScope.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.mine.index.IndexContract;

import dagger.Module;
import dagger.Provides;

@Module
public class IndexModule {
    /**
     * Set once by the constructor and returned unchanged by provideUserView, so a null passed in
     * reaches that binding as null.
     */
    private IndexContract.View view;

    public IndexModule(IndexContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IndexContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        // Only widens the type: the UserModel Dagger builds is returned as its contract interface.
        return model;
    }
}
