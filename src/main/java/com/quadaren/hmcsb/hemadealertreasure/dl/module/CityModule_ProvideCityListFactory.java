/*
 * Supplies a City list through CityModule.provideCityList, which creates a new empty ArrayList on
 * every call. A null result would throw a NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CityModule_ProvideCityListFactory implements Factory<List<City>> {
  private final CityModule module;

  public CityModule_ProvideCityListFactory(CityModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module, so a single shared list depends on scoping applied around this
   * factory.
   */
  @Override
  public List<City> get() {
    return Preconditions.checkNotNull(
        module.provideCityList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CityModule_ProvideCityListFactory create(CityModule module) {
    return new CityModule_ProvideCityListFactory(module);
  }

  public static List<City> proxyProvideCityList(CityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCityList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
