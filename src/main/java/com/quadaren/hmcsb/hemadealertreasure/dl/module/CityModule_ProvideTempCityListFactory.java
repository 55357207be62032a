/*
 * Supplies the temporary City list through CityModule.provideTempCityList, which returns a new
 * empty ArrayList on every call. A null result would throw a NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CityModule_ProvideTempCityListFactory implements Factory<List<City>> {
  private final CityModule module;

  public CityModule_ProvideTempCityListFactory(CityModule module) {
    this.module = module;
  }

  @Override
  public List<City> get() {
    return Preconditions.checkNotNull(
        module.provideTempCityList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CityModule_ProvideTempCityListFactory create(CityModule module) {
    return new CityModule_ProvideTempCityListFactory(module);
  }

  /**
   * Does the same as get() for a caller holding the module instance directly.
   */
  public static List<City> proxyProvideTempCityList(CityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTempCityList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
