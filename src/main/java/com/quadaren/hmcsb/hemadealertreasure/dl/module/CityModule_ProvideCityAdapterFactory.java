/*
 * Builds SelectCityAdapter instances by taking the object list from its provider and passing it to
 * CityModule.provideCityAdapter. A null result throws a NullPointerException carrying the fixed
 * message.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCityAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CityModule_ProvideCityAdapterFactory implements Factory<SelectCityAdapter> {
  private final CityModule module;

  private final Provider<List<Object>> listProvider;

  public CityModule_ProvideCityAdapterFactory(
      CityModule module, Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public SelectCityAdapter get() {
    return Preconditions.checkNotNull(
        module.provideCityAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CityModule_ProvideCityAdapterFactory create(
      CityModule module, Provider<List<Object>> listProvider) {
    return new CityModule_ProvideCityAdapterFactory(module, listProvider);
  }

  /**
   * Does the same as get(), but for a caller that already holds the list. The adapter then wraps
   * that exact list.
   */
  public static SelectCityAdapter proxyProvideCityAdapter(
      CityModule instance, List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideCityAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
