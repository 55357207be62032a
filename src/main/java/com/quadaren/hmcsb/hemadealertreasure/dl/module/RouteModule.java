/*
 * Dagger module that binds the UserContract.RouteView passed in and maps an injected UserModel
 * onto UserContract.Model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.Provides;

@dagger.Module
public class RouteModule {

    private UserContract.RouteView view;

    /**
     * The view has no other source in this module, so the caller must create the module with it
     * before building the component.
     */
    public RouteModule(UserContract.RouteView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.RouteView provideUserView(){
        return view;
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model){
        return model;
    }

}
