/*
 * Builds a VerifyPasswordPresenter for Dagger by passing the current values of a
 * UserContract.Model provider and a UserContract.VerifyPassword view provider to its constructor;
 * each get() call reads both providers again and returns a new presenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger Factory class used to create instances of {@link VerifyPasswordPresenter}.
 */
public final class VerifyPasswordPresenter_Factory implements Factory<VerifyPasswordPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.VerifyPassword> rootViewProvider;

  public VerifyPasswordPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.VerifyPassword> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public VerifyPasswordPresenter get() {
    // Providers are read in constructor-argument order, model first and then view.
    return new VerifyPasswordPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Only wraps the providers; nothing is built until get().
   */
  public static VerifyPasswordPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.VerifyPassword> rootViewProvider) {
    return new VerifyPasswordPresenter_Factory(modelProvider, rootViewProvider);
  }
}
