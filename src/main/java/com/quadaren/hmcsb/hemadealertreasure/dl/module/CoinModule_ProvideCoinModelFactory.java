/*
 * Supplies the coin screen's model contract to the dependency graph. get asks the CoinModel
 * provider for an instance, passes it through CoinModule.provideCoinModel, and throws a
 * NullPointerException with the given message if the result is null. create builds the factory
 * from a module and a provider, and the static proxy runs the same module call on a model the
 * caller already holds.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CoinContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CoinModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoinModule_ProvideCoinModelFactory implements Factory<CoinContract.Model> {
  private final CoinModule module;

  private final Provider<CoinModel> coinModelProvider;

  public CoinModule_ProvideCoinModelFactory(
      CoinModule module, Provider<CoinModel> coinModelProvider) {
    this.module = module;
    this.coinModelProvider = coinModelProvider;
  }

  @Override
  public CoinContract.Model get() {
    // Each get call asks the provider again, so whether callers share one model depends on how
    // that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideCoinModel(coinModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CoinModule_ProvideCoinModelFactory create(
      CoinModule module, Provider<CoinModel> coinModelProvider) {
    return new CoinModule_ProvideCoinModelFactory(module, coinModelProvider);
  }

  /** Proxies {@link CoinModule#provideCoinModel(CoinModel)}. */
  public static CoinContract.Model proxyProvideCoinModel(CoinModule instance, CoinModel model) {
    return Preconditions.checkNotNull(
        instance.provideCoinModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
