/*
 * Builds a MarketToolAdapter through MarketToolModule.provideMarketToolAdapter. On each get(), the
 * list comes from listProvider first and is then passed to the module, so the adapter receives
 * whatever list that provider yields at the time. A null adapter throws NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MarketToolAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MarketToolModule_ProvideMarketToolAdapterFactory implements Factory<MarketToolAdapter> {
  private final MarketToolModule module;

  /**
   * Source of the List<Object> argument; it is read once per get() call, not when the factory is
   * constructed.
   */
  private final Provider<List<Object>> listProvider;

  public MarketToolModule_ProvideMarketToolAdapterFactory(
      MarketToolModule module, Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public MarketToolAdapter get() {
    return Preconditions.checkNotNull(
        module.provideMarketToolAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarketToolModule_ProvideMarketToolAdapterFactory create(
      MarketToolModule module, Provider<List<Object>> listProvider) {
    return new MarketToolModule_ProvideMarketToolAdapterFactory(module, listProvider);
  }

  /**
   * Skips the provider and uses the list the caller passes in, then applies the same null check.
   */
  public static MarketToolAdapter proxyProvideMarketToolAdapter(MarketToolModule instance, List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideMarketToolAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
