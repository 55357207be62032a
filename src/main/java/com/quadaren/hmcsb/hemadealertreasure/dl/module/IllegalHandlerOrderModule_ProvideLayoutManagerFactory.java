/*
 * Supplies IllegalHandlerOrderModule's RecyclerView.LayoutManager through a Factory, so injection
 * sees only the general LayoutManager type, whatever concrete manager the module builds.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IllegalHandlerOrderModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final IllegalHandlerOrderModule module;

  public IllegalHandlerOrderModule_ProvideLayoutManagerFactory(IllegalHandlerOrderModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each get() calls provideLayoutManager() anew; a null result stops injection with
    // NullPointerException instead of handing null to the injection target.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IllegalHandlerOrderModule_ProvideLayoutManagerFactory create(IllegalHandlerOrderModule module) {
    return new IllegalHandlerOrderModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static path to the same checked value.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(IllegalHandlerOrderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
