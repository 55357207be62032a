/*
 * Binds the common contract's view and model for a fragment, each marked FragmentScope so one
 * instance is reused within that scope.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.FragmentScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonFragmentModel;

import dagger.Provides;

@dagger.Module
public class CommonFragmentModule {

    /**
     * The view is fixed at construction and returned as given, including null.
     */
    private CommonContract.View view;

    public CommonFragmentModule(CommonContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    CommonContract.View provideCommonView() {
        return view;
    }

    /**
     * Exposes the injected CommonFragmentModel under the contract interface.
     */
    @FragmentScope
    @Provides
    CommonContract.Model provideCommonModel(CommonFragmentModel model) {
        return model;
    }

}
