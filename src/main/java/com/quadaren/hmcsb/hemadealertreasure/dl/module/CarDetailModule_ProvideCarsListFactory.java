/*
 * Provides CarDetailModule's unqualified List<Object>, which is a new empty ArrayList on each
 * module call. The module's provideCarDetailAdapter parameter asks for this binding, not the
 * bidList one.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CarDetailModule_ProvideCarsListFactory implements Factory<List<Object>> {
  private final CarDetailModule module;

  public CarDetailModule_ProvideCarsListFactory(CarDetailModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
        module.provideCarsList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarDetailModule_ProvideCarsListFactory create(CarDetailModule module) {
    return new CarDetailModule_ProvideCarsListFactory(module);
  }

  public static List<Object> proxyProvideCarsList(CarDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarsList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
