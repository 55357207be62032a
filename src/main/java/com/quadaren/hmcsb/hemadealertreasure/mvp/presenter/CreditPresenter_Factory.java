/*
 * Builds CreditPresenter instances for Dagger. It holds providers for the model and the view, and
 * on each get call it asks both for a value and passes the two to the constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditPresenter_Factory implements Factory<CreditPresenter> {
  private final Provider<CreditContract.Model> modelProvider;

  private final Provider<CreditContract.MyCredit> rootViewProvider;

  public CreditPresenter_Factory(
      Provider<CreditContract.Model> modelProvider,
      Provider<CreditContract.MyCredit> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CreditPresenter get() {
    return new CreditPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static entry that wraps the two providers in a new factory; neither provider is called until
   * get.
   */
  public static CreditPresenter_Factory create(
      Provider<CreditContract.Model> modelProvider,
      Provider<CreditContract.MyCredit> rootViewProvider) {
    return new CreditPresenter_Factory(modelProvider, rootViewProvider);
  }
}
