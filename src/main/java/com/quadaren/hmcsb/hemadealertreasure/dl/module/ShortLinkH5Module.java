/*
 * Binds the short-link H5 screen. The constructor's view is supplied as UserContract.ShortLinkH5,
 * and the injected UserModel is passed back unchanged as UserContract.Model, so the module builds
 * nothing of its own.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.Provides;

@dagger.Module
public class ShortLinkH5Module {

    private UserContract.ShortLinkH5 view;

    public ShortLinkH5Module(UserContract.ShortLinkH5 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.ShortLinkH5 provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        return model;
    }

}
