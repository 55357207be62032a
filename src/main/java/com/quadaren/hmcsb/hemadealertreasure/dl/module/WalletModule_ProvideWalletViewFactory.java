/*
 * Exposes the view held by a WalletModule as a Factory of WalletContract.View: get() returns
 * provideWalletView() and throws a NullPointerException if the module holds null. create builds a
 * factory around a module, and the static proxy runs the same checked lookup on a given module.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.WalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletModule_ProvideWalletViewFactory
    implements Factory<WalletContract.View> {
  private final WalletModule module;

  public WalletModule_ProvideWalletViewFactory(WalletModule module) {
    this.module = module;
  }

  @Override
  public WalletContract.View get() {
    return Preconditions.checkNotNull(
        module.provideWalletView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WalletModule_ProvideWalletViewFactory create(WalletModule module) {
    return new WalletModule_ProvideWalletViewFactory(module);
  }

  public static WalletContract.View proxyProvideWalletView(WalletModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWalletView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
