/*
 * Supplies SelectReportModule's RecyclerView.LayoutManager through Factory.get() and through a
 * static helper, rejecting null on both.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectReportModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final SelectReportModule module;

  public SelectReportModule_ProvideLayoutManagerFactory(SelectReportModule module) {
    this.module = module;
  }

  /**
   * Repeated calls re-run provideLayoutManager(); whether one manager is shared is decided by the
   * module.
   */
  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper around the constructor.
   */
  public static SelectReportModule_ProvideLayoutManagerFactory create(SelectReportModule module) {
    return new SelectReportModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(SelectReportModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
