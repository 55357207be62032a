/*
 * Builds ShopAuthenResultPresenter instances for Dagger in two steps. get() asks the model and
 * view providers for their values and calls the constructor, then sets rxErrorHandler through the
 * members injector. The order matters because the handler is a field, not a constructor argument,
 * so skipping the second step would leave it null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopAuthenResultPresenter_Factory
    implements Factory<ShopAuthenResultPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.ShopAuthenResult> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ShopAuthenResultPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.ShopAuthenResult> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public ShopAuthenResultPresenter get() {
    ShopAuthenResultPresenter instance =
        new ShopAuthenResultPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after construction because rxErrorHandler is a field. Each get() pulls a fresh value
    // from every provider and creates a new presenter.
    ShopAuthenResultPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static ShopAuthenResultPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.ShopAuthenResult> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ShopAuthenResultPresenter_Factory(
        modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  public static ShopAuthenResultPresenter newShopAuthenResultPresenter(
      UserContract.Model model, UserContract.ShopAuthenResult shopAuthenResult) {
    // Builds the presenter without setting rxErrorHandler, so a caller on this path must inject
    // the field before currentUserDetail runs.
    return new ShopAuthenResultPresenter(model, shopAuthenResult);
  }
}
