/*
 * Supplies CityModule's shared object list by calling provideCarList. That method returns a new
 * empty ArrayList on every call, and a null result would throw a NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CityModule_ProvideCarListFactory implements Factory<List<Object>> {
  private final CityModule module;

  public CityModule_ProvideCarListFactory(CityModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
        module.provideCarList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CityModule_ProvideCarListFactory create(CityModule module) {
    return new CityModule_ProvideCarListFactory(module);
  }

  /**
   * Does the same as get() for a caller that holds the module directly.
   */
  public static List<Object> proxyProvideCarList(CityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
