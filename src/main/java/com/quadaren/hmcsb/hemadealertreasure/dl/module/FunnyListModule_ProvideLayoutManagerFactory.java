/*
 * Provides FunnyListModule's GridLayoutManager through a Factory, so the declared type here is the
 * grid subclass rather than the general RecyclerView.LayoutManager.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FunnyListModule_ProvideLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final FunnyListModule module;

  public FunnyListModule_ProvideLayoutManagerFactory(FunnyListModule module) {
    this.module = module;
  }

  @Override
  public GridLayoutManager get() {
    // A null from provideLayoutManager() makes checkNotNull throw NullPointerException with the
    // message below instead of returning.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FunnyListModule_ProvideLayoutManagerFactory create(FunnyListModule module) {
    return new FunnyListModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static, so it touches no factory state; only the given module is used.
   */
  public static GridLayoutManager proxyProvideLayoutManager(FunnyListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
