/*
 * Builds ShopAuthenPresenter from a model provider and a view provider. Each get() constructs a
 * new presenter, and the class has no @Inject fields, so no members injector is involved.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopAuthenPresenter_Factory implements Factory<ShopAuthenPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.ShopAuthen> rootViewProvider;

  public ShopAuthenPresenter_Factory(Provider<UserContract.Model> modelProvider,
      Provider<UserContract.ShopAuthen> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ShopAuthenPresenter get() {
    return new ShopAuthenPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static ShopAuthenPresenter_Factory create(Provider<UserContract.Model> modelProvider,
      Provider<UserContract.ShopAuthen> rootViewProvider) {
    return new ShopAuthenPresenter_Factory(modelProvider, rootViewProvider);
  }
}
