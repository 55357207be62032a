/*
 * Dagger factory for SubscribePresenter. Each get call asks both providers for a value and builds
 * a new presenter, passing the view first and the model second to match the injected constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.SubscribeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribePresenter_Factory implements Factory<SubscribePresenter> {
    private final Provider<SubscribeContract.View> rootViewProvider;
    private final Provider<SubscribeContract.Model> modelProvider;

    public SubscribePresenter_Factory(Provider<SubscribeContract.View> rootViewProvider, Provider<SubscribeContract.Model> modelProvider) {
        this.rootViewProvider = rootViewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public SubscribePresenter get() {
        return new SubscribePresenter(rootViewProvider.get(), modelProvider.get());
    }

    /**
     * Only stores the two providers; nothing is built until get is called.
     */
    public static SubscribePresenter_Factory create(Provider<SubscribeContract.View> rootViewProvider, Provider<SubscribeContract.Model> modelProvider) {
        return new SubscribePresenter_Factory(rootViewProvider, modelProvider);
    }
}
