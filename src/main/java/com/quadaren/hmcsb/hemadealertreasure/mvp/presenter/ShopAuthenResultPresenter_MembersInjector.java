/*
 * Sets the rxErrorHandler field on an existing ShopAuthenResultPresenter. injectMembers pulls the
 * value from the stored provider, while the static injectRxErrorHandler takes it directly so the
 * factory can reuse it.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopAuthenResultPresenter_MembersInjector
    implements MembersInjector<ShopAuthenResultPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ShopAuthenResultPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<ShopAuthenResultPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ShopAuthenResultPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ShopAuthenResultPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(
      ShopAuthenResultPresenter instance, RxErrorHandler rxErrorHandler) {
    // The field has package access, so this direct write compiles only from within the same
    // package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
