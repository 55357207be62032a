/*
 * Supplies PasswordPresenter instances to Dagger. It holds a Provider for the UserContract.Model
 * and one for the UserContract.Password view, and combines one value from each per get() call.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordPresenter_Factory implements Factory<PasswordPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.Password> rootViewProvider;

  public PasswordPresenter_Factory(Provider<UserContract.Model> modelProvider, Provider<UserContract.Password> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PasswordPresenter get() {
    // Each call builds a fresh presenter, so the view's activity must be available at that moment
    // for the presenter constructor.
    return new PasswordPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static PasswordPresenter_Factory create(Provider<UserContract.Model> modelProvider, Provider<UserContract.Password> rootViewProvider) {
    return new PasswordPresenter_Factory(modelProvider, rootViewProvider);
  }
}
