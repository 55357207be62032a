/*
 * Serves the @Named("bidList") List<Object> from CarDetailModule.provideBidList. The module
 * returns a new ArrayList on each call and this factory keeps no copy, so one shared list per
 * scope can only come from caching outside this class.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CarDetailModule_ProvideBidListFactory implements Factory<List<Object>> {
  private final CarDetailModule module;

  public CarDetailModule_ProvideBidListFactory(CarDetailModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
        module.provideBidList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarDetailModule_ProvideBidListFactory create(CarDetailModule module) {
    return new CarDetailModule_ProvideBidListFactory(module);
  }

  public static List<Object> proxyProvideBidList(CarDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBidList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
