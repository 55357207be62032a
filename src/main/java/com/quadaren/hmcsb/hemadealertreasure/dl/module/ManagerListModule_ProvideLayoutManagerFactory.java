/*
 * Wraps ManagerListModule.provideLayoutManager() as a Factory of GridLayoutManager, so consumers
 * get the grid subtype, and rejects a null result.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerListModule_ProvideLayoutManagerFactory implements Factory<GridLayoutManager> {
  /**
   * The single module this factory delegates to.
   */
  private final ManagerListModule module;

  public ManagerListModule_ProvideLayoutManagerFactory(ManagerListModule module) {
    this.module = module;
  }

  @Override
  public GridLayoutManager get() {
    // Delegates on every get(); a null throws NullPointerException with the message below rather
    // than being injected.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManagerListModule_ProvideLayoutManagerFactory create(ManagerListModule module) {
    return new ManagerListModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static form that works from the given module alone.
   */
  public static GridLayoutManager proxyProvideLayoutManager(ManagerListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
