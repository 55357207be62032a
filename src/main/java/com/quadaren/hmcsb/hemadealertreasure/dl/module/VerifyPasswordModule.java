/*
 * Binds the UserContract.VerifyPassword view passed to the constructor and exposes UserModel as
 * UserContract.Model, both scoped with ActivityScope.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VerifyPasswordModule {

    private UserContract.VerifyPassword view;

    public VerifyPasswordModule(UserContract.VerifyPassword view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.VerifyPassword provideUserView(){
        // Returns the constructor's view unchanged; if null was passed in, null is what gets
        // provided.
        return view;
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model){
        return model;
    }

}
