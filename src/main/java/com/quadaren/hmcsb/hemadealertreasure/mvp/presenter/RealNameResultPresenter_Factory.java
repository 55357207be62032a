/*
 * Creates RealNameResultPresenter in two steps: the constructor takes the model and the view, then
 * rxErrorHandler is set through the members injector, so the handler is in place before get
 * returns. create wraps the constructor, and newRealNameResultPresenter builds an instance without
 * the second step.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RealNameResultPresenter_Factory implements Factory<RealNameResultPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.RealnameResult> rootViewProvider;

  /**
   * Feeds the field rather than the constructor, which is why get needs the extra injection step.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public RealNameResultPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.RealnameResult> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public RealNameResultPresenter get() {
    RealNameResultPresenter instance =
        new RealNameResultPresenter(modelProvider.get(), rootViewProvider.get());
    // Must follow construction because the field exists only on the built instance; skipping it
    // leaves rxErrorHandler null when currentUserDetail builds its subscriber.
    RealNameResultPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static RealNameResultPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.RealnameResult> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new RealNameResultPresenter_Factory(
        modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Builds a presenter without field injection, so its rxErrorHandler stays unset until a caller
   * injects it.
   */
  public static RealNameResultPresenter newRealNameResultPresenter(
      UserContract.Model model, UserContract.RealnameResult rootView) {
    return new RealNameResultPresenter(model, rootView);
  }
}
