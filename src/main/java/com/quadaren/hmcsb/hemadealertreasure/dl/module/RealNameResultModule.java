/*
 * Binds the UserContract.RealnameResult view passed to the constructor and exposes UserModel as
 * UserContract.Model, both under @ActivityScope.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.Provides;

@dagger.Module
public class RealNameResultModule {
    private UserContract.RealnameResult view;

    public RealNameResultModule(UserContract.RealnameResult view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.RealnameResult provideUserView() {
        return this.view;
    }

    /**
     * Dagger resolves the parameter, so UserModel must itself have a binding; it is returned
     * unchanged.
     */
    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        return model;
    }

}
