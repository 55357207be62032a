/*
 * Binds the password screen's view, passed in at construction, and exposes the concrete UserModel
 * as UserContract.Model, both activity-scoped so one component shares one instance of each.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PasswordModule {

    private UserContract.Password view;

    public PasswordModule(UserContract.Password view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.Password provideUserView(){return view;}

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model){
        return model;
    }
}
