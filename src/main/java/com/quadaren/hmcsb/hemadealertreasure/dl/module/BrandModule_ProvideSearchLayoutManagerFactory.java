/*
 * Supplies the RecyclerView.LayoutManager built by BrandModule.provideSearchLayoutManager and
 * rejects null with a NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandModule_ProvideSearchLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final BrandModule module;

  public BrandModule_ProvideSearchLayoutManagerFactory(BrandModule module) {
    this.module = module;
  }

  /**
   * No manager is cached here: each call invokes the module method again, so whether callers share
   * one instance depends on that method and on any scoping applied around this factory.
   */
  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideSearchLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrandModule_ProvideSearchLayoutManagerFactory create(BrandModule module) {
    return new BrandModule_ProvideSearchLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideSearchLayoutManager(BrandModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSearchLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
