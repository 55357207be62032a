/*
 * Supplies the FinalContract.UpdatePassword view passed in at construction and a
 * FinalContract.Model backed by FinalModel, both under ActivityScope.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.FinalContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.FinalModel;

import dagger.Module;
import dagger.Provides;

/**
 * ================================================
 * description : 修改密码页面
 */
@Module
public class UpdatePwdModule {

    private FinalContract.UpdatePassword view;

    public UpdatePwdModule(FinalContract.UpdatePassword view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FinalContract.UpdatePassword provideUserView(){
        return view;
    }

    @ActivityScope
    @Provides
    FinalContract.Model provideUserModel(FinalModel model){
        return model;
    }

}
