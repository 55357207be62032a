/*
 * Supplies the thread list by calling CarThreadModule.provideThreadList, which builds a fresh
 * empty ArrayList on every call. Any sharing of a single list comes from the activity scope, not
 * from this factory.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CarThreadModule_ProvideThreadListFactory
    implements Factory<List<Object>> {
  private final CarThreadModule module;

  public CarThreadModule_ProvideThreadListFactory(CarThreadModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
        module.provideThreadList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarThreadModule_ProvideThreadListFactory create(
      CarThreadModule module) {
    return new CarThreadModule_ProvideThreadListFactory(module);
  }

  /**
   * Does the same as get() for a caller holding the module instance directly.
   */
  public static List<Object> proxyProvideThreadList(CarThreadModule instance) {
    return Preconditions.checkNotNull(
        instance.provideThreadList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
