/*
 * Supplies the @Named("sourceData") List<Object> through CarSourceModule.provideSourceList. It is
 * separate from the adapters' unqualified list, so filling it does not change what either adapter
 * shows. Both get() and the proxy throw a NullPointerException on null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CarSourceModule_ProvideSourceListFactory implements Factory<List<Object>> {
  private final CarSourceModule module;

  public CarSourceModule_ProvideSourceListFactory(CarSourceModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
        module.provideSourceList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarSourceModule_ProvideSourceListFactory create(CarSourceModule module) {
    return new CarSourceModule_ProvideSourceListFactory(module);
  }

  public static List<Object> proxyProvideSourceList(CarSourceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSourceList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
