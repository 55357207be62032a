/*
 * Builds SynchronousPresenter in two steps: the constructor gets the model and the view, then the
 * RxErrorHandler is set on the finished instance through SynchronousPresenter_MembersInjector. All
 * three providers are queried on every get, so each call yields a new presenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.SynchchronousContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SynchronousPresenter_Factory implements Factory<SynchronousPresenter> {
    private final Provider<SynchchronousContract.Model> modelProvider;
    private final Provider<SynchchronousContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    public SynchronousPresenter_Factory(Provider<SynchchronousContract.Model> modelProvider, Provider<SynchchronousContract.View> rootViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    @Override
    public SynchronousPresenter get() {
        // The handler field is assigned only after the constructor returns, so code running inside
        // the constructor sees it unset.
        SynchronousPresenter instance = newSynchronousPresenter(modelProvider.get(), rootViewProvider.get());
        SynchronousPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        return instance;
    }

    public static SynchronousPresenter_Factory create(Provider<SynchchronousContract.Model> modelProvider, Provider<SynchchronousContract.View> rootViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
        return new SynchronousPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
    }

    /**
     * Constructs with the model first and the view second, without field injection; get adds the
     * handler afterward.
     */
    public static SynchronousPresenter newSynchronousPresenter(SynchchronousContract.Model model, SynchchronousContract.View rootView) {
        return new SynchronousPresenter(model, rootView);
    }

}
