/*
 * Makes IllegalSearchCarModule.provideLayoutManager() available to injection as a Factory of
 * RecyclerView.LayoutManager. It enforces a non-null result on both its instance path and its
 * static path.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IllegalSearchCarModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * The only state, fixed by the constructor, so a factory always delegates to one module.
   */
  private final IllegalSearchCarModule module;

  public IllegalSearchCarModule_ProvideLayoutManagerFactory(IllegalSearchCarModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // A null from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IllegalSearchCarModule_ProvideLayoutManagerFactory create(IllegalSearchCarModule module) {
    return new IllegalSearchCarModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Uses the given instance, not any stored module.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(IllegalSearchCarModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
