/*
 * Hands out the backing list for the car-selection screen by calling
 * SelectCarModule.provideCarList, which builds a new empty ArrayList on each call. Each get() on
 * this factory therefore yields a fresh list unless the caller caches the result. Null results are
 * rejected in both get() and the static proxy.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SelectCarModule_ProvideCarListFactory implements Factory<List<Object>> {
  private final SelectCarModule module;

  public SelectCarModule_ProvideCarListFactory(SelectCarModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
        module.provideCarList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectCarModule_ProvideCarListFactory create(SelectCarModule module) {
    return new SelectCarModule_ProvideCarListFactory(module);
  }

  public static List<Object> proxyProvideCarList(SelectCarModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
