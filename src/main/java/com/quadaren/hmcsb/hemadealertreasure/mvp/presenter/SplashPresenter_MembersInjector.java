/*
 * Sets the rxErrorHandler field on an existing SplashPresenter. The value comes either from the
 * stored provider in injectMembers or from the argument of the static injectRxErrorHandler, which
 * the factory uses.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenter_MembersInjector
    implements MembersInjector<SplashPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SplashPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SplashPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(
      SplashPresenter instance, RxErrorHandler rxErrorHandler) {
    // The field has package access, so this direct write compiles only from within the same
    // package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
