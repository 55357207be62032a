/*
 * Supplies the forgot-password screen's bindings under the activity scope: the view given to the
 * constructor is returned as is, and any FinalModel is exposed as FinalContract.Model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.FinalContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.FinalModel;

import dagger.Provides;

@dagger.Module
public class ForgetPwdModule {

    private FinalContract.ForgetPassword view;

    public ForgetPwdModule(FinalContract.ForgetPassword view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FinalContract.ForgetPassword provideUserView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    FinalContract.Model provideUserModel(FinalModel FinalModel){
        return FinalModel;
    }
}
