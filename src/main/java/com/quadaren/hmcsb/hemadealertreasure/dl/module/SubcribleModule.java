/*
 * Supplies the SubscribeContract bindings. The constructor's view is returned as
 * SubscribeContract.View, and the injected SubscribeModel is returned unchanged as
 * SubscribeContract.Model, so no objects are created here.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.SubscribeContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.SubscribeModel;

import dagger.Provides;

@dagger.Module
public class SubcribleModule {

    private SubscribeContract.View view;

    public SubcribleModule(SubscribeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SubscribeContract.View provideUserView() {
        return view;
    }



    @ActivityScope
    @Provides
    SubscribeContract.Model provideUserModel(SubscribeModel model) {
        return model;
    }

}
