/*
 * Supplies the linear layout manager through CityModule.provideLayoutManager2, which builds a new
 * manager on each call from the view's activity. A null result throws a NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityModule_ProvideLayoutManager2Factory
    implements Factory<LinearLayoutManager> {
  private final CityModule module;

  public CityModule_ProvideLayoutManager2Factory(CityModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager2(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CityModule_ProvideLayoutManager2Factory create(CityModule module) {
    return new CityModule_ProvideLayoutManager2Factory(module);
  }

  /**
   * Does the same as get() for a caller holding the module instance.
   */
  public static LinearLayoutManager proxyProvideLayoutManager2(CityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager2(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
