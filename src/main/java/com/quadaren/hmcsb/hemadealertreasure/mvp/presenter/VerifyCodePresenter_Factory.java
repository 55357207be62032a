/*
 * Builds a VerifyCodePresenter for Dagger from a model provider and a VerifyCode view provider,
 * reading both on each get() call; the presenter has no injected fields, so the constructor is its
 * whole setup.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger Factory class used to create instances of {@link VerifyCodePresenter}.
 */
public final class VerifyCodePresenter_Factory implements Factory<VerifyCodePresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.VerifyCode> rootViewProvider;

  public VerifyCodePresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.VerifyCode> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public VerifyCodePresenter get() {
    return new VerifyCodePresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Stores the two providers without reading them.
   */
  public static VerifyCodePresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.VerifyCode> rootViewProvider) {
    return new VerifyCodePresenter_Factory(modelProvider, rootViewProvider);
  }
}
