/*
 * Holds the login view passed in at construction and offers it for injection, together with the
 * injected UserModel, as ActivityScope bindings.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.LoginContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.Provides;

/**
 * Binds the login view and the user model for one activity scope.
 */
@dagger.Module
public class LoginModule {

    /**
     * Returned unchanged by provideUserView(), so a null passed to the constructor only surfaces
     * when the view is injected.
     */
    private LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideUserView() {
        return this.view;
    }

    /**
     * Binds UserModel to the UserContract.Model interface; the injector supplies the UserModel
     * argument itself.
     */
    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        return model;
    }

}
