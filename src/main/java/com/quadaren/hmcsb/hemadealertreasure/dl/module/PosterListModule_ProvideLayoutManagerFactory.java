/*
 * Provides a non-null GridLayoutManager from a PosterListModule, either through an instance
 * factory or through a static helper that takes the module.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PosterListModule_ProvideLayoutManagerFactory implements Factory<GridLayoutManager> {
  /**
   * Bound once at construction, so the same module answers every get().
   */
  private final PosterListModule module;

  public PosterListModule_ProvideLayoutManagerFactory(PosterListModule module) {
    this.module = module;
  }

  @Override
  public GridLayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PosterListModule_ProvideLayoutManagerFactory create(PosterListModule module) {
    return new PosterListModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Needs no factory object; it applies the null check directly to the instance passed in.
   */
  public static GridLayoutManager proxyProvideLayoutManager(PosterListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
