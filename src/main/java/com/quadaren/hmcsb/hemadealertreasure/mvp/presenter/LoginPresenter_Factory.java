/*
 * Dagger factory for LoginPresenter; it has no field injection, so construction alone completes
 * the presenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.LoginContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<LoginContract.View> rootViewProvider;

  public LoginPresenter_Factory(Provider<UserContract.Model> modelProvider, Provider<LoginContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call builds a new presenter from fresh provider values, and the constructor immediately
    // reads the view's activity.
    return new LoginPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<UserContract.Model> modelProvider, Provider<LoginContract.View> rootViewProvider) {
    // Static creator that only stores the two providers.
    return new LoginPresenter_Factory(modelProvider, rootViewProvider);
  }
}
