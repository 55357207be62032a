/*
 * Exposes the int from CoinModule.providerPostion as an Integer binding: get boxes it, and the
 * static proxy returns the raw int.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;

public final class CoinModule_ProviderPostionFactory implements Factory<Integer> {
  private final CoinModule module;

  public CoinModule_ProviderPostionFactory(CoinModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // There is no null check because a boxed int can never be null.
    return module.providerPostion();
  }

  public static CoinModule_ProviderPostionFactory create(CoinModule module) {
    return new CoinModule_ProviderPostionFactory(module);
  }

  /** Proxies {@link CoinModule#providerPostion()}. */
  public static int proxyProviderPostion(CoinModule instance) {
    return instance.providerPostion();
  }
}
