/*
 * Supplies the coin list through CoinModule.provideCoinList, which creates a new empty ArrayList
 * on every call. A null result would throw a NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CoinModule_ProvideCoinListFactory implements Factory<List<Object>> {
  private final CoinModule module;

  public CoinModule_ProvideCoinListFactory(CoinModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
        module.provideCoinList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CoinModule_ProvideCoinListFactory create(CoinModule module) {
    return new CoinModule_ProvideCoinListFactory(module);
  }

  /**
   * Does the same as get() when the module instance is passed in directly.
   */
  public static List<Object> proxyProvideCoinList(CoinModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCoinList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
