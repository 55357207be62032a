/*
 * Binds the UserContract.VerifyPhone view given at construction and exposes UserModel as
 * UserContract.Model, both under ActivityScope.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VerifyPhoneModule {

    private UserContract.VerifyPhone view;

    public VerifyPhoneModule(UserContract.VerifyPhone view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.VerifyPhone provideUserView(){
        return view;
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model){
        return model;
    }

}
