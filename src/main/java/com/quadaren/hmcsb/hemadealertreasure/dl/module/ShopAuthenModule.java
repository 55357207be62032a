/*
 * Binds the shop-authentication screen. The constructor's view is provided as
 * UserContract.ShopAuthen, and the injected UserModel is passed through unchanged as
 * UserContract.Model. Neither method builds anything new.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.Provides;

@dagger.Module
public class ShopAuthenModule {

    private UserContract.ShopAuthen view;

    public ShopAuthenModule(UserContract.ShopAuthen view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.ShopAuthen provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        return model;
    }

}
