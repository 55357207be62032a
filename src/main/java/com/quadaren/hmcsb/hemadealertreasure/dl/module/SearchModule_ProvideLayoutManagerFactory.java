/*
 * Supplies SearchModule's layout manager as a RecyclerView.LayoutManager, checked for null on both
 * the instance path and the static path.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final SearchModule module;

  public SearchModule_ProvideLayoutManagerFactory(SearchModule module) {
    this.module = module;
  }

  /**
   * Not memoized: repeated get() calls repeat the module call.
   */
  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as constructing the factory directly.
   */
  public static SearchModule_ProvideLayoutManagerFactory create(SearchModule module) {
    return new SearchModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(SearchModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
