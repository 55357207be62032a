/*
 * Lets Dagger build CreditGoodsPresenter by reading a model and a view from two providers and
 * passing them to the constructor; the presenter has no @Inject fields, so no members-injector
 * step follows.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditGoodsPresenter_Factory implements Factory<CreditGoodsPresenter> {
  private final Provider<CreditContract.Model> modelProvider;

  private final Provider<CreditContract.CreditList> rootViewProvider;

  public CreditGoodsPresenter_Factory(Provider<CreditContract.Model> modelProvider,
      Provider<CreditContract.CreditList> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CreditGoodsPresenter get() {
    // Each get call reads both providers again and returns a new presenter.
    return new CreditGoodsPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static CreditGoodsPresenter_Factory create(Provider<CreditContract.Model> modelProvider,
      Provider<CreditContract.CreditList> rootViewProvider) {
    return new CreditGoodsPresenter_Factory(modelProvider, rootViewProvider);
  }
}
