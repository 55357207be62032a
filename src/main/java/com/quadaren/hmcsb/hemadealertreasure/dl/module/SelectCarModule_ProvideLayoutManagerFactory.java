/*
 * Supplies SelectCarModule's layout manager typed as the base RecyclerView.LayoutManager, so any
 * concrete manager fits, and rejects null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCarModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final SelectCarModule module;

  public SelectCarModule_ProvideLayoutManagerFactory(SelectCarModule module) {
    this.module = module;
  }

  /**
   * Every call goes back to provideLayoutManager(); whether the same instance comes back is the
   * module's choice.
   */
  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectCarModule_ProvideLayoutManagerFactory create(SelectCarModule module) {
    return new SelectCarModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static form of the same checked call.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(SelectCarModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
