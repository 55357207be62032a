/*
 * Hands a Dagger graph the CommonContract.VinConfirm view it was built with, and binds
 * CommonContract.Model to the injected CommonModel. Both bindings carry @ActivityScope, so a
 * component that honours the scope reuses one instance of each within it.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonModel;

import dagger.Module;
import dagger.Provides;

/**
 * 车架号确认页面的Module
 */

@Module
public class VinConfirmModule {

    private CommonContract.VinConfirm view;

    public VinConfirmModule(CommonContract.VinConfirm view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommonContract.VinConfirm provideCarView() {
        return view;
    }


    @ActivityScope
    @Provides
    CommonContract.Model provideCarListModel(CommonModel model) {
        return model;
    }

}
