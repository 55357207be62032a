/*
 * Lets the unqualified List<Object> from CarSourceModule.provideCarList be injected. The factory
 * itself calls the module on every get(), and the module builds a new ArrayList each time, so
 * sharing comes only from scoping. A null result throws a NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CarSourceModule_ProvideCarListFactory implements Factory<List<Object>> {
  private final CarSourceModule module;

  public CarSourceModule_ProvideCarListFactory(CarSourceModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
        module.provideCarList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarSourceModule_ProvideCarListFactory create(CarSourceModule module) {
    return new CarSourceModule_ProvideCarListFactory(module);
  }

  public static List<Object> proxyProvideCarList(CarSourceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
