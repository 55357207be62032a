/*
 * Supplies NewCarThreadModule's layout manager typed as RecyclerView.LayoutManager, so any
 * subclass the module returns fits, and rejects null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewCarThreadModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final NewCarThreadModule module;

  public NewCarThreadModule_ProvideLayoutManagerFactory(NewCarThreadModule module) {
    this.module = module;
  }

  /**
   * No caching: two get() calls invoke provideLayoutManager() twice.
   */
  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarThreadModule_ProvideLayoutManagerFactory create(NewCarThreadModule module) {
    return new NewCarThreadModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static variant for callers that hold a NewCarThreadModule directly.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(NewCarThreadModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
