/*
 * Builds SplashPresenter instances for Dagger. get() takes the model and splash view from their
 * providers and calls the constructor, then sets rxErrorHandler through
 * SplashPresenter_MembersInjector. Injection must follow construction because the handler is a
 * field, not a constructor argument.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<CommonContract.SplashView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SplashPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<CommonContract.SplashView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SplashPresenter get() {
    SplashPresenter instance = new SplashPresenter(modelProvider.get(), rootViewProvider.get());
    // Without this step rxErrorHandler stays null, and queryCoopenActivity would build its
    // ErrorHandleSubscriber with null.
    SplashPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<CommonContract.SplashView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SplashPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  public static SplashPresenter newSplashPresenter(
      UserContract.Model model, CommonContract.SplashView SplashView) {
    // Creates the presenter without its rxErrorHandler field, which a caller must then inject
    // before queryCoopenActivity runs.
    return new SplashPresenter(model, SplashView);
  }
}
