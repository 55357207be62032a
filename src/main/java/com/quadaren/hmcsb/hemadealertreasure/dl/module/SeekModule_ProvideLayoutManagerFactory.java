/*
 * Provides SeekModule's RecyclerView.LayoutManager and turns a null result into an immediate
 * NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeekModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Fixed for the factory's life. A null module is not caught here, only later when get() runs.
   */
  private final SeekModule module;

  public SeekModule_ProvideLayoutManagerFactory(SeekModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SeekModule_ProvideLayoutManagerFactory create(SeekModule module) {
    return new SeekModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * For callers that hold a SeekModule and need the checked value directly.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(SeekModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
