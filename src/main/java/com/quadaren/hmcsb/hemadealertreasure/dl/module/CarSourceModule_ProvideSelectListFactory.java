/*
 * Exposes the @Named("selectList") list from CarSourceModule.provideSelectList as a
 * Factory<List<Object>>. This list is separate from the unqualified and "sourceData" lists, and
 * each get() asks the module again. A null list throws a NullPointerException with the fixed
 * message.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CarSourceModule_ProvideSelectListFactory implements Factory<List<Object>> {
  private final CarSourceModule module;

  public CarSourceModule_ProvideSelectListFactory(CarSourceModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
        module.provideSelectList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarSourceModule_ProvideSelectListFactory create(CarSourceModule module) {
    return new CarSourceModule_ProvideSelectListFactory(module);
  }

  public static List<Object> proxyProvideSelectList(CarSourceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSelectList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
