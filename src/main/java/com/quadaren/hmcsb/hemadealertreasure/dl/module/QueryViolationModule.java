/*
 * Binds the Activity given to the constructor both as Activity and, after a cast, as
 * QueryViolationContract.View. It also exposes QueryViolationModel as the model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.app.Activity;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.QueryViolationContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.QueryViolationModel;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class QueryViolationModule {

    Activity activity;
    QueryViolationContract.View view;

    public QueryViolationModule(Activity activity) {
        this.activity = activity;
        // The Activity must implement QueryViolationContract.View, or this cast throws
        // ClassCastException when the module is built.
        view= (QueryViolationContract.View) activity;
    }

    @ActivityScope
    @Provides
    QueryViolationContract.View provideOrderView() {
        return this.view;
    }

    @Provides
    @Named("activity")
    public Activity provideActivity(){
        return activity;
    }
    @ActivityScope
    @Provides
    public Activity providerActivity(){
        return activity;
    }

    @ActivityScope
    @Provides
    QueryViolationContract.Model provideOrderModel(QueryViolationModel model) {
        return model;
    }

}
