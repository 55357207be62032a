/*
 * Supplies the RecordContract view and model for screens hosted by an OldCarThreadFragment, with
 * the fragment itself serving as the view.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.RecordContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.RecordModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.OldCarThreadFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ThreadModule {

    private RecordContract.View view;
    private OldCarThreadFragment fragment;

    public ThreadModule(OldCarThreadFragment view) {
        // The cast throws ClassCastException at construction if the fragment does not implement
        // RecordContract.View.
        this.view = (RecordContract.View) view;
        this.fragment = view;
    }

    @ActivityScope
    @Provides
    RecordContract.View provideView(){
        // Reads fragment rather than view; both hold the same object, so the result is identical.
        return (RecordContract.View) fragment;
    }

    @ActivityScope
    @Provides
    RecordContract.Model provideModel(RecordModel model){
        return model;
    }

}
