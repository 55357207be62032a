/*
 * Sets the rxErrorHandler field of an existing AuthenResultPresenter; the static setter writes the
 * package-private field directly and is also called by AuthenResultPresenter_Factory.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthenResultPresenter_MembersInjector implements MembersInjector<AuthenResultPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public AuthenResultPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {  this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<AuthenResultPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {  return new AuthenResultPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AuthenResultPresenter instance) {
    // Reads a new value from the provider on each call and replaces any handler set earlier.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(AuthenResultPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
