/*
 * Dagger module that binds the UserContract.Realname view given at construction and exposes an
 * injected UserModel as UserContract.Model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.Provides;

@dagger.Module
public class RealnameModule {

    private UserContract.Realname view;


    /**
     * The view exists only through this constructor, so the module has to be built by hand and
     * handed to its component.
     */
    public RealnameModule(UserContract.Realname view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.Realname provideUserView(){
        return view;
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model){
        return model;
    }

}
