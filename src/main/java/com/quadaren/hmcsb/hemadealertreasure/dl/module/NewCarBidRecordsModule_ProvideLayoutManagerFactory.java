/*
 * Makes NewCarBidRecordsModule.provideLayoutManager() injectable as a RecyclerView.LayoutManager
 * through a Factory. A null result becomes a NullPointerException on both the get() path and the
 * static proxy path.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewCarBidRecordsModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final NewCarBidRecordsModule module;

  public NewCarBidRecordsModule_ProvideLayoutManagerFactory(NewCarBidRecordsModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Asks the module on every call; the factory stores only the module reference.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarBidRecordsModule_ProvideLayoutManagerFactory create(NewCarBidRecordsModule module) {
    return new NewCarBidRecordsModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Uses the passed instance rather than a stored module.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(NewCarBidRecordsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
