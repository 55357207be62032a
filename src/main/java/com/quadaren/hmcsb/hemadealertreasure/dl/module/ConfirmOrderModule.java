/*
 * Binds the confirm-order view and model for an activity, each marked ActivityScope so one
 * instance is reused within that scope.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.ConfirmOrderContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.ConfirmOrderModel;

import dagger.Provides;

@dagger.Module
public class ConfirmOrderModule {

    /**
     * The view is set once at construction and handed out unchanged.
     */
    private ConfirmOrderContract.View view;

    public ConfirmOrderModule(ConfirmOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ConfirmOrderContract.View provideConfirmOrderView() {
        return view;
    }

    /**
     * Exposes the injected ConfirmOrderModel as the contract model without wrapping it.
     */
    @ActivityScope
    @Provides
    ConfirmOrderContract.Model provideConfirmOrderModel(ConfirmOrderModel model) {
        return model;
    }
}
