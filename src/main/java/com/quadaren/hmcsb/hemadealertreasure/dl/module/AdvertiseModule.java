/*
 * Supplies the advertise screen's view, as passed to the constructor, and binds UserModel to
 * UserContract.Model for Dagger.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.Provides;

@dagger.Module
public class AdvertiseModule {

    private UserContract.AdvertiseView view;

    public AdvertiseModule(UserContract.AdvertiseView view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    UserContract.AdvertiseView provideUserView() {
        return view;
    }


    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        return model;
    }

}
