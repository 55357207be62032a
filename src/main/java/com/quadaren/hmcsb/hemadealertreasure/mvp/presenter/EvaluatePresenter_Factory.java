/*
 * Dagger factory for EvaluatePresenter. Each get call builds a new presenter from the current
 * model and view providers.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluatePresenter_Factory implements Factory<EvaluatePresenter> {
  private final Provider<CarContract.Model> modelProvider;

  private final Provider<CarContract.EvaluateView> rootViewProvider;

  public EvaluatePresenter_Factory(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.EvaluateView> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EvaluatePresenter get() {
    // No members-injection step follows here, unlike the list presenter's factory, because
    // EvaluatePresenter has no @Inject fields.
    return new EvaluatePresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static EvaluatePresenter_Factory create(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.EvaluateView> rootViewProvider) {
    return new EvaluatePresenter_Factory(modelProvider, rootViewProvider);
  }
}
