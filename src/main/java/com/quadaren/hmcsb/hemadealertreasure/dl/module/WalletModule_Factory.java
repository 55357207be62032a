/*
 * Creates a fresh WalletModule on every get() by calling the module's @Inject constructor with the
 * view the stored provider returns. create is a static way to build the factory, and no null check
 * is made.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.WalletContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletModule_Factory implements Factory<WalletModule> {
  private final Provider<WalletContract.View> viewProvider;

  public WalletModule_Factory(Provider<WalletContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public WalletModule get() {
    return new WalletModule(viewProvider.get());
  }

  public static WalletModule_Factory create(Provider<WalletContract.View> viewProvider) {
    return new WalletModule_Factory(viewProvider);
  }
}
