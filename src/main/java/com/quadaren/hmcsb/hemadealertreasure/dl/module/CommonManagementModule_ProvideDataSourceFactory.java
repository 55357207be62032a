/*
 * Exposes CommonManagementModule.provideDataSource() as a Factory of List<Object> for a component
 * to inject.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CommonManagementModule_ProvideDataSourceFactory implements Factory<List<Object>> {
  private final CommonManagementModule module;

  public CommonManagementModule_ProvideDataSourceFactory(CommonManagementModule module) {
    this.module = module;
  }

  /**
   * Returns exactly what the module returns, with no copy made here, so a list the module reuses
   * is shared by every caller; a null list throws NullPointerException.
   */
  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
        module.provideDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonManagementModule_ProvideDataSourceFactory create(CommonManagementModule module) {
    return new CommonManagementModule_ProvideDataSourceFactory(module);
  }

  /**
   * Static variant with the same check.
   */
  public static List<Object> proxyProvideDataSource(CommonManagementModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
