/*
 * Dagger module that binds the CarContract.SeekDetail view passed in and exposes an injected
 * CarListModel as CarContract.Model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;

import dagger.Provides;

@dagger.Module
public class SeekDetailModule {

    private CarContract.SeekDetail view;

    /**
     * The view comes only from this constructor, so the module must be built by hand and passed to
     * its component.
     */
    public SeekDetailModule(CarContract.SeekDetail view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarContract.SeekDetail provideCarView(){
        return view;
    }

    @ActivityScope
    @Provides
    CarContract.Model provideCarListModel(CarListModel model){
        return model;
    }

}
