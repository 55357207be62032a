/*
 * Sets SynchronousPresenter's rxErrorHandler field after construction. injectMembers asks the
 * provider for a handler on each call. The static injectRxErrorHandler writes a given handler
 * directly and is the method the factory calls.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SynchronousPresenter_MembersInjector implements MembersInjector<SynchronousPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    public SynchronousPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    public static MembersInjector<SynchronousPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider) {
        return new SynchronousPresenter_MembersInjector(rxErrorHandlerProvider);
    }

    @Override
    public void injectMembers(SynchronousPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    }

    /**
     * Assigns the field directly, so the field must stay reachable from this package.
     */
    public static void injectRxErrorHandler(SynchronousPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }
}
