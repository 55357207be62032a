/*
 * Dagger factory for AuthenResultPresenter: get() calls the constructor with the model and view,
 * then sets rxErrorHandler through AuthenResultPresenter_MembersInjector. Each get() asks every
 * provider again, so whether presenters share the handler depends on how that provider is bound.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.AuthenResultContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthenResultPresenter_Factory implements Factory<AuthenResultPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<AuthenResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public AuthenResultPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<AuthenResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {  this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public AuthenResultPresenter get() {
    AuthenResultPresenter instance = new AuthenResultPresenter(modelProvider.get(), rootViewProvider.get());
    // Has to run after construction; skipping it leaves currentUserDetail building its subscriber
    // with a null handler.
    AuthenResultPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static AuthenResultPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<AuthenResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {  return new AuthenResultPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Builds a presenter with constructor arguments alone, so rxErrorHandler stays null until a
   * members injector runs on it.
   */
  public static AuthenResultPresenter newAuthenResultPresenter(UserContract.Model model,
      AuthenResultContract.View view) {  return new AuthenResultPresenter(model, view);
  }
}
