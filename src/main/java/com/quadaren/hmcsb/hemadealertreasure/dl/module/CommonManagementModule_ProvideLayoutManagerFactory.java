/*
 * Forwards each request for a RecyclerView.LayoutManager to
 * CommonManagementModule.provideLayoutManager(), alongside that module's data source and view
 * factories.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonManagementModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final CommonManagementModule module;

  public CommonManagementModule_ProvideLayoutManagerFactory(CommonManagementModule module) {
    this.module = module;
  }

  /**
   * Calls the module every time rather than caching; a null return fails here with
   * NullPointerException and this message.
   */
  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonManagementModule_ProvideLayoutManagerFactory create(CommonManagementModule module) {
    return new CommonManagementModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Same delegation for a module passed in directly.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(CommonManagementModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
