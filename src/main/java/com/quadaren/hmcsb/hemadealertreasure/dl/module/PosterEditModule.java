/*
 * Binds the poster-editing view handed to the constructor and exposes CommonModel as
 * CommonContract.Model; both are activity-scoped, so one component shares a single instance of
 * each.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PosterEditModule {

    private CommonContract.PosterEdit view;

    public PosterEditModule(CommonContract.PosterEdit view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommonContract.PosterEdit provideCommonView(){return view;}

    @ActivityScope
    @Provides
    CommonContract.Model provideCommonModel(CommonModel model){
        return model;
    }
}
