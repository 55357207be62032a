/*
 * Supplies PayPasswordPresenter instances to Dagger. It holds a Provider for the
 * UserContract.Model and one for the UserContract.PayPassword view. Each get() passes one value
 * from each to the presenter constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPasswordPresenter_Factory implements Factory<PayPasswordPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.PayPassword> rootViewProvider;

  public PayPasswordPresenter_Factory(Provider<UserContract.Model> modelProvider, Provider<UserContract.PayPassword> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PayPasswordPresenter get() {
    // No instance is cached here; every call asks both providers again and creates a new
    // presenter.
    return new PayPasswordPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * This static helper only wraps the constructor, so both providers must be non-null before get()
   * is first called.
   */
  public static PayPasswordPresenter_Factory create(Provider<UserContract.Model> modelProvider, Provider<UserContract.PayPassword> rootViewProvider) {
    return new PayPasswordPresenter_Factory(modelProvider, rootViewProvider);
  }
}
