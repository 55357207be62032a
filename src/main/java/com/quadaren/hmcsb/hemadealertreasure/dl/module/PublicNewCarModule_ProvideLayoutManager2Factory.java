/*
 * Wraps PublicNewCarModule.provideLayoutManager2 as a Dagger factory for GridLayoutManager and
 * checks that the result is not null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicNewCarModule_ProvideLayoutManager2Factory implements Factory<GridLayoutManager> {
  private final PublicNewCarModule module;

  public PublicNewCarModule_ProvideLayoutManager2Factory(PublicNewCarModule module) {
    this.module = module;
  }

  @Override
  public GridLayoutManager get() {
    // Each call builds a new three-column grid from the view's Activity, because this factory
    // caches no instance.
    return Preconditions.checkNotNull(
        module.provideLayoutManager2(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PublicNewCarModule_ProvideLayoutManager2Factory create(PublicNewCarModule module) {
    return new PublicNewCarModule_ProvideLayoutManager2Factory(module);
  }

  public static GridLayoutManager proxyProvideLayoutManager2(PublicNewCarModule instance) {
    // Applies the same null check as get(), but to an explicit module.
    return Preconditions.checkNotNull(
        instance.provideLayoutManager2(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
