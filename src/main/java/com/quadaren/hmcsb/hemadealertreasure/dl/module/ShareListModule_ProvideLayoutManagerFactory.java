/*
 * Supplies ShareListModule's layout manager typed as RecyclerView.LayoutManager, turning a null
 * from the module into a NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final ShareListModule module;

  public ShareListModule_ProvideLayoutManagerFactory(ShareListModule module) {
    this.module = module;
  }

  /**
   * Nothing is stored here, so repeated get() calls return whatever provideLayoutManager() gives
   * each time.
   */
  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static ShareListModule_ProvideLayoutManagerFactory create(ShareListModule module) {
    return new ShareListModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(ShareListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
