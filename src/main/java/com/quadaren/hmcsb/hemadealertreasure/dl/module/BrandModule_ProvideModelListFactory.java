/*
 * Wraps BrandModule.provideModelList so Dagger can ask for the List<Object> it returns; the module
 * method takes no arguments, so the factory needs only the module instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class BrandModule_ProvideModelListFactory implements Factory<List<Object>> {
  private final BrandModule module;

  public BrandModule_ProvideModelListFactory(BrandModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
        module.provideModelList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrandModule_ProvideModelListFactory create(BrandModule module) {
    return new BrandModule_ProvideModelListFactory(module);
  }

  /**
   * Lets a caller that holds its own BrandModule get the list directly, with the same non-null
   * check that get() applies.
   */
  public static List<Object> proxyProvideModelList(BrandModule instance) {
    return Preconditions.checkNotNull(
        instance.provideModelList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
