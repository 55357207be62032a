/*
 * Dagger factory for AdvertisePresenter: get() constructs it from the model and view providers,
 * then sets mRxErrorHandler through AdvertisePresenter_MembersInjector. Every call to get() asks
 * each provider again, so instances share a handler only if that provider is bound that way.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AdvertisePresenter_Factory implements Factory<AdvertisePresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.AdvertiseView> rootViewProvider;

  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  public AdvertisePresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.AdvertiseView> rootViewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {  this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
  }

  @Override
  public AdvertisePresenter get() {
    AdvertisePresenter instance = new AdvertisePresenter(modelProvider.get(), rootViewProvider.get());
    // Without this step messageTranspondCount would subscribe with a null error handler.
    AdvertisePresenter_MembersInjector.injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
    return instance;
  }

  public static AdvertisePresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.AdvertiseView> rootViewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {  return new AdvertisePresenter_Factory(modelProvider, rootViewProvider, mRxErrorHandlerProvider);
  }

  /**
   * Builds a presenter with constructor arguments only, leaving mRxErrorHandler null until a
   * members injector runs.
   */
  public static AdvertisePresenter newAdvertisePresenter(UserContract.Model model,
      UserContract.AdvertiseView view) {  return new AdvertisePresenter(model, view);
  }
}
