/*
 * Builds the "selectCar" SelectCarAdapter through MarketToolModule.provideSelectCarAdapter. Each
 * get() fetches a list from listProvider, passes it to the module, and throws NullPointerException
 * if the module returns null. The same List<Object> binding also feeds MarketToolAdapter.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCarAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MarketToolModule_ProvideSelectCarAdapterFactory implements Factory<SelectCarAdapter> {
  private final MarketToolModule module;

  /**
   * Queried on every get(), so the list comes from the provider at call time, not when the factory
   * is constructed.
   */
  private final Provider<List<Object>> listProvider;

  public MarketToolModule_ProvideSelectCarAdapterFactory(
      MarketToolModule module, Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public SelectCarAdapter get() {
    return Preconditions.checkNotNull(
        module.provideSelectCarAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarketToolModule_ProvideSelectCarAdapterFactory create(
      MarketToolModule module, Provider<List<Object>> listProvider) {
    return new MarketToolModule_ProvideSelectCarAdapterFactory(module, listProvider);
  }

  /**
   * Direct path for callers already holding both the module and a list. It applies the same null
   * check as get().
   */
  public static SelectCarAdapter proxyProvideSelectCarAdapter(MarketToolModule instance, List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideSelectCarAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
