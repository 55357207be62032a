/*
 * Supplies WalletPresenter instances to Dagger by constructing a new presenter from the model and
 * view providers on every get call. No field injection follows, because the presenter declares no
 * injected fields.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.WalletContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  private final Provider<WalletContract.Model> modelProvider;

  private final Provider<WalletContract.View> rootViewProvider;

  public WalletPresenter_Factory(Provider<WalletContract.Model> modelProvider,
      Provider<WalletContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public WalletPresenter get() {
    return new WalletPresenter(modelProvider.get(), rootViewProvider.get());
  }

  // Stores the providers without calling them, so all lookups wait until get.
  public static WalletPresenter_Factory create(Provider<WalletContract.Model> modelProvider,
      Provider<WalletContract.View> rootViewProvider) {
    return new WalletPresenter_Factory(modelProvider, rootViewProvider);
  }
}
