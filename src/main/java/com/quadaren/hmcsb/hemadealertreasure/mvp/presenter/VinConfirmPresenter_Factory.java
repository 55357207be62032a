/*
 * Builds VinConfirmPresenter instances for Dagger in two steps: the constructor receives the model
 * and view, then the RxErrorHandler is written into the presenter's field. Each get call asks
 * every provider for a value again, so whether objects are reused depends on the providers passed
 * to create.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VinConfirmPresenter_Factory implements Factory<VinConfirmPresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<CommonContract.VinConfirm> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public VinConfirmPresenter_Factory(Provider<CommonContract.Model> modelProvider,
      Provider<CommonContract.VinConfirm> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public VinConfirmPresenter get() {
    VinConfirmPresenter instance = new VinConfirmPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection has to follow construction because rxErrorHandler is not a constructor
    // parameter; without this step the field would stay null.
    VinConfirmPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static VinConfirmPresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<CommonContract.VinConfirm> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new VinConfirmPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  // Builds a presenter without setting rxErrorHandler; the caller has to inject that field itself.
  public static VinConfirmPresenter newVinConfirmPresenter(CommonContract.Model model,
      CommonContract.VinConfirm view) {
    return new VinConfirmPresenter(model, view);
  }
}
