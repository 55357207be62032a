/*
 * Binds the Synchronous screen's view, its host Activity or SynchronousFragment, and its model for
 * injection. The constructor used decides which of activity and fragment gets filled.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.app.Activity;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.SynchchronousContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.SynchronousModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.SynchronousFragment;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class SynchronousModule {
    private SynchchronousContract.View view;
    private Activity activity;
    private SynchronousFragment fragment;

    /**
     * Fragment route: the fragment serves as the view, and activity stays null.
     */
    public SynchronousModule(SynchronousFragment fragment) {
        this.view = fragment;
        this.fragment = fragment;
    }

    public SynchronousModule(Activity activity) {
        // Throws ClassCastException here if the Activity does not implement
        // SynchchronousContract.View; fragment stays null on this route.
        this.view = (SynchchronousContract.View) activity;
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    SynchchronousContract.View provideView() {
        return this.view;
    }

    @Named("activity")
    @Provides
    public Activity provideActivity() {
        return activity;
    }

    @Named("fragment")
    @Provides
    public SynchronousFragment provideFragment() {
        return fragment;
    }

    @ActivityScope
    @Provides
    SynchchronousContract.Model provideModel(SynchronousModel model) {
        return model;
    }

}
