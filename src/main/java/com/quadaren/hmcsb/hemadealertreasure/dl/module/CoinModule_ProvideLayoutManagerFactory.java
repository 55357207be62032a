/*
 * Wraps CoinModule.provideLayoutManager() as a Factory so a component can obtain a
 * RecyclerView.LayoutManager.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoinModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final CoinModule module;

  public CoinModule_ProvideLayoutManagerFactory(CoinModule module) {
    this.module = module;
  }

  /**
   * No caching here: each call returns the module's current result, and a null fails with
   * NullPointerException carrying this message.
   */
  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CoinModule_ProvideLayoutManagerFactory create(CoinModule module) {
    return new CoinModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static form of get.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(CoinModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
