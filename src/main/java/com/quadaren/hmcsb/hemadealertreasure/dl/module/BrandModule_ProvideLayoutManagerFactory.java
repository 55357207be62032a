/*
 * Wraps BrandModule.provideLayoutManager() as a Factory of RecyclerView.LayoutManager; the
 * GridLayoutManager from provideLayoutManager1 is served by a separate factory.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final BrandModule module;

  public BrandModule_ProvideLayoutManagerFactory(BrandModule module) {
    this.module = module;
  }

  /**
   * Every get calls the module afresh and rejects a null result with NullPointerException carrying
   * the message below.
   */
  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrandModule_ProvideLayoutManagerFactory create(BrandModule module) {
    return new BrandModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static form that skips the factory object.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(BrandModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
