/*
 * Binds the CarContract.QueryPay view passed to the constructor and exposes CarListModel as
 * CarContract.Model, both under @ActivityScope.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;

import dagger.Provides;

@dagger.Module
public class Query4SModule {

    /**
     * provideCarView returns this as is, so a null here makes the matching factory throw
     * NullPointerException.
     */
    private CarContract.QueryPay view;

    public Query4SModule(CarContract.QueryPay view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    CarContract.QueryPay provideCarView() {
        return this.view;
    }

    @Provides
    @ActivityScope
    CarContract.Model provideCarModel(CarListModel model) {
        return model;
    }
}
