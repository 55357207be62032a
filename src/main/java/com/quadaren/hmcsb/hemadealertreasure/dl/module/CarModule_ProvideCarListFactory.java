/*
 * Turns CarModule.provideCarList into a Factory<List<Object>>. On its own, each get() calls the
 * module, and that module method builds a new ArrayList each time. One shared list per component
 * arises only from the scoping applied around this factory. Null results throw a
 * NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CarModule_ProvideCarListFactory implements Factory<List<Object>> {
  private final CarModule module;

  public CarModule_ProvideCarListFactory(CarModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
        module.provideCarList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarModule_ProvideCarListFactory create(CarModule module) {
    return new CarModule_ProvideCarListFactory(module);
  }

  public static List<Object> proxyProvideCarList(CarModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
