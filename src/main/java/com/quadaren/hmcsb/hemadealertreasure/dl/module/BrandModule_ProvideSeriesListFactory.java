/*
 * Exposes BrandModule.provideSeriesList as a Factory for List<Object>; each get() asks the module
 * afresh and fails with a NullPointerException if the module returns null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class BrandModule_ProvideSeriesListFactory implements Factory<List<Object>> {
  private final BrandModule module;

  public BrandModule_ProvideSeriesListFactory(BrandModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
        module.provideSeriesList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the public constructor and only stores the module, so nothing is called on the module
   * until get().
   */
  public static BrandModule_ProvideSeriesListFactory create(BrandModule module) {
    return new BrandModule_ProvideSeriesListFactory(module);
  }

  public static List<Object> proxyProvideSeriesList(BrandModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSeriesList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
