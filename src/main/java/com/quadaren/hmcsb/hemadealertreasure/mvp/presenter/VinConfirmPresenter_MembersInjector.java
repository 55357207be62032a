/*
 * Fills the rxErrorHandler field of an existing VinConfirmPresenter. injectMembers fetches a
 * handler from the stored provider, while the static injectRxErrorHandler assigns a given handler
 * directly and is also used by the factory.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VinConfirmPresenter_MembersInjector implements MembersInjector<VinConfirmPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public VinConfirmPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<VinConfirmPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new VinConfirmPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(VinConfirmPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  // Writes the package-private field directly, which is why this class has to live in the
  // presenter's package.
  public static void injectRxErrorHandler(VinConfirmPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
