/*
 * Hands out the view held by a CoinModule. get and the static proxy both call provideCoinView on
 * the module and throw a NullPointerException if it returns null, so a missing view fails at
 * lookup instead of later in the screen.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CoinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoinModule_ProvideCoinViewFactory implements Factory<CoinContract.View> {
  private final CoinModule module;

  public CoinModule_ProvideCoinViewFactory(CoinModule module) {
    this.module = module;
  }

  @Override
  public CoinContract.View get() {
    // The module is read on every call, with nothing cached here.
    return Preconditions.checkNotNull(
        module.provideCoinView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CoinModule_ProvideCoinViewFactory create(CoinModule module) {
    return new CoinModule_ProvideCoinViewFactory(module);
  }

  /** Proxies {@link CoinModule#provideCoinView()}. */
  public static CoinContract.View proxyProvideCoinView(CoinModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCoinView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
