/*
 * Binds the pay-password view supplied to the constructor and exposes the concrete UserModel as
 * UserContract.Model; both bindings are activity-scoped, so each component hands out one instance
 * of each.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PayPasswordModule {

    private UserContract.PayPassword view;

    public PayPasswordModule(UserContract.PayPassword view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.PayPassword provideUserView(){return view;}

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model){
        return model;
    }
}
