/*
 * Binds the settings screen for Dagger. The view given at construction is returned as
 * UserContract.Setting, and the injected UserModel is passed back unchanged as UserContract.Model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.Provides;

@dagger.Module
public class SettingModule {

    private UserContract.Setting view;

    public SettingModule(UserContract.Setting view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.Setting provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        return model;
    }

}
