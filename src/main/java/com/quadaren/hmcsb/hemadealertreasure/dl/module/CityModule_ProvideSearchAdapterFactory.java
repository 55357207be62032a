/*
 * Builds SearchCityAdapter instances by taking a City list from its provider and passing it to
 * CityModule.provideSearchAdapter. A null result is rejected with a NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SearchCityAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CityModule_ProvideSearchAdapterFactory implements Factory<SearchCityAdapter> {
  private final CityModule module;

  /**
   * This provider must deliver the "temp" qualified list. Passing the "city" provider would still
   * type-check.
   */
  private final Provider<List<City>> listProvider;

  public CityModule_ProvideSearchAdapterFactory(
      CityModule module, Provider<List<City>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  /**
   * The adapter wraps the list returned by this provider call. Later changes to that list show up
   * in the adapter's data.
   */
  @Override
  public SearchCityAdapter get() {
    return Preconditions.checkNotNull(
        module.provideSearchAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CityModule_ProvideSearchAdapterFactory create(
      CityModule module, Provider<List<City>> listProvider) {
    return new CityModule_ProvideSearchAdapterFactory(module, listProvider);
  }

  public static SearchCityAdapter proxyProvideSearchAdapter(
      CityModule instance, List<City> list) {
    return Preconditions.checkNotNull(
        instance.provideSearchAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
