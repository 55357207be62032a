/*
 * Provides a non-null GridLayoutManager from a NewCarLocationModule, through both an instance
 * Factory and a static helper.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewCarLocationModule_ProvideLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final NewCarLocationModule module;

  public NewCarLocationModule_ProvideLayoutManagerFactory(NewCarLocationModule module) {
    this.module = module;
  }

  /**
   * Each call re-enters provideLayoutManager(). A caller that wants one shared manager must rely
   * on the module, not on this class.
   */
  @Override
  public GridLayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator, equivalent to calling the constructor.
   */
  public static NewCarLocationModule_ProvideLayoutManagerFactory create(NewCarLocationModule module) {
    return new NewCarLocationModule_ProvideLayoutManagerFactory(module);
  }

  public static GridLayoutManager proxyProvideLayoutManager(NewCarLocationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
