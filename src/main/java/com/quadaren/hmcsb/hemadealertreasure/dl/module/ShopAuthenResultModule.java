/*
 * Binds the shop-authentication result screen. The view passed to the constructor is provided as
 * UserContract.ShopAuthenResult, and the injected UserModel is returned unchanged as
 * UserContract.Model, so no new objects are built here.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.Provides;

@dagger.Module
public class ShopAuthenResultModule {

    private UserContract.ShopAuthenResult view;

    public ShopAuthenResultModule(UserContract.ShopAuthenResult view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.ShopAuthenResult provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        return model;
    }

}
