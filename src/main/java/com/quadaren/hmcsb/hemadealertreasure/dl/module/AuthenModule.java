/*
 * Supplies the authentication screen's view, fixed at construction, and binds UserModel to
 * UserContract.Model for Dagger.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.Provides;

@dagger.Module
public class AuthenModule {

    private UserContract.Authen view;

    public AuthenModule(UserContract.Authen view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    UserContract.Authen provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        return model;
    }


}
