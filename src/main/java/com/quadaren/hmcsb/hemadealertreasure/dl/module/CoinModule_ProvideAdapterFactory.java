/*
 * Builds CoinAdapter instances by pulling the object list from its provider and passing it to
 * CoinModule.provideAdapter. Both get() and the static proxy throw a NullPointerException with the
 * fixed message on a null result.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CoinAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CoinModule_ProvideAdapterFactory implements Factory<CoinAdapter> {
  private final CoinModule module;

  private final Provider<List<Object>> listProvider;

  public CoinModule_ProvideAdapterFactory(
      CoinModule module, Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CoinAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CoinModule_ProvideAdapterFactory create(
      CoinModule module, Provider<List<Object>> listProvider) {
    return new CoinModule_ProvideAdapterFactory(module, listProvider);
  }

  /**
   * Does the same as get(), but for a caller that already holds the list rather than a Provider
   * for it.
   */
  public static CoinAdapter proxyProvideAdapter(CoinModule instance, List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
