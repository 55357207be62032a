/*
 * Assigns an RxErrorHandler to the rxErrorHandler field of a RealNameResultPresenter that already
 * exists. injectMembers takes a fresh value from the held provider on each call and passes it to
 * the static injectRxErrorHandler. Other code can also call injectRxErrorHandler with a handler of
 * its own and no provider.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RealNameResultPresenter_MembersInjector implements MembersInjector<RealNameResultPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public RealNameResultPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<RealNameResultPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new RealNameResultPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RealNameResultPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(
      RealNameResultPresenter instance, RxErrorHandler rxErrorHandler) {
    // This writes the field directly, so rxErrorHandler must not be private to this package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
