/*
 * Dagger factory for ForgetPasswordPresenter. On every get call it reads a FinalContract model and
 * ForgetPassword view from its providers and passes them to the constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.FinalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  private final Provider<FinalContract.Model> modelProvider;

  private final Provider<FinalContract.ForgetPassword> rootViewProvider;

  public ForgetPasswordPresenter_Factory(
      Provider<FinalContract.Model> modelProvider,
      Provider<FinalContract.ForgetPassword> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    // Only constructor arguments are supplied, and this factory sets no fields after construction.
    return new ForgetPasswordPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * create only stores the providers; nothing is built until get is called.
   */
  public static ForgetPasswordPresenter_Factory create(
      Provider<FinalContract.Model> modelProvider,
      Provider<FinalContract.ForgetPassword> rootViewProvider) {
    return new ForgetPasswordPresenter_Factory(modelProvider, rootViewProvider);
  }
}
