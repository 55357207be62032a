/*
 * Wraps LimitMoveStandardModule.provideLayoutManager() as a Factory of RecyclerView.LayoutManager.
 * A null from the module is turned into a NullPointerException rather than returned.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LimitMoveStandardModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Set once. The view factory for this module class keeps its module reference the same way.
   */
  private final LimitMoveStandardModule module;

  public LimitMoveStandardModule_ProvideLayoutManagerFactory(LimitMoveStandardModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Delegates on every call with no caching, so this class does not handle scoping of the
    // result.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LimitMoveStandardModule_ProvideLayoutManagerFactory create(LimitMoveStandardModule module) {
    return new LimitMoveStandardModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(LimitMoveStandardModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
