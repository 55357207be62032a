/*
 * Provides MarketToolModule's GridLayoutManager through a Factory and guards against null on both
 * the get() path and the static proxy path.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketToolModule_ProvideLayoutManagerFactory implements Factory<GridLayoutManager> {
  /**
   * Fixed at construction and never reassigned.
   */
  private final MarketToolModule module;

  public MarketToolModule_ProvideLayoutManagerFactory(MarketToolModule module) {
    this.module = module;
  }

  @Override
  public GridLayoutManager get() {
    // No result is cached: each call reaches provideLayoutManager(), and a null there throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the public constructor.
   */
  public static MarketToolModule_ProvideLayoutManagerFactory create(MarketToolModule module) {
    return new MarketToolModule_ProvideLayoutManagerFactory(module);
  }

  public static GridLayoutManager proxyProvideLayoutManager(MarketToolModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
