/*
 * Builds ProvinceAdapter instances by taking the object list from its provider and passing it to
 * CityModule.provideProvinceAdapter. That is the same list type the city adapter factory requests.
 * A null result throws a NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ProvinceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CityModule_ProvideProvinceAdapterFactory implements Factory<ProvinceAdapter> {
  private final CityModule module;

  private final Provider<List<Object>> listProvider;

  public CityModule_ProvideProvinceAdapterFactory(
      CityModule module, Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public ProvinceAdapter get() {
    return Preconditions.checkNotNull(
        module.provideProvinceAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CityModule_ProvideProvinceAdapterFactory create(
      CityModule module, Provider<List<Object>> listProvider) {
    return new CityModule_ProvideProvinceAdapterFactory(module, listProvider);
  }

  /**
   * Does the same as get(), but for a caller that already holds the list. The adapter wraps
   * exactly the list given.
   */
  public static ProvinceAdapter proxyProvideProvinceAdapter(
      CityModule instance, List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideProvinceAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
