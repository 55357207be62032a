/*
 * Binds the splash view given at construction as CommonContract.SplashView. The model binding is
 * the user one, which returns the injected UserModel unchanged as UserContract.Model, so nothing
 * new is created here.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.Provides;

@dagger.Module
public class SplashModule {

    private CommonContract.SplashView view;

    public SplashModule(CommonContract.SplashView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommonContract.SplashView provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        return model;
    }

}
