/*
 * Wraps CarListModule.provideProvinceList so the plain List<String> it returns can be injected.
 * get() and proxyProvideProvinceList call the same module method. A null return throws a
 * NullPointerException with the fixed message rather than reaching a consumer. The factory caches
 * nothing between calls.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CarListModule_ProvideProvinceListFactory implements Factory<List<String>> {
  private final CarListModule module;

  public CarListModule_ProvideProvinceListFactory(CarListModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    return Preconditions.checkNotNull(
        module.provideProvinceList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarListModule_ProvideProvinceListFactory create(CarListModule module) {
    return new CarListModule_ProvideProvinceListFactory(module);
  }

  public static List<String> proxyProvideProvinceList(CarListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProvinceList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
