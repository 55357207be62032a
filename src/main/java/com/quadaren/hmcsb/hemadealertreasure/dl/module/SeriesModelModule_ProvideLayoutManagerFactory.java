/*
 * Provides SeriesModelModule's layout manager as a RecyclerView.LayoutManager, throwing a
 * NullPointerException on a null return.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeriesModelModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Bound once, so every get() asks this same module.
   */
  private final SeriesModelModule module;

  public SeriesModelModule_ProvideLayoutManagerFactory(SeriesModelModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SeriesModelModule_ProvideLayoutManagerFactory create(SeriesModelModule module) {
    return new SeriesModelModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Makes the same checked call for a caller that already has the module.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(SeriesModelModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
