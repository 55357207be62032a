/*
 * Binds the UserContract.VerifyCode view given at construction and exposes a UserModel as
 * UserContract.Model, each under ActivityScope.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VerifyCodeModule {

    private UserContract.VerifyCode view;

    public VerifyCodeModule(UserContract.VerifyCode view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.VerifyCode provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        return model;
    }

}
