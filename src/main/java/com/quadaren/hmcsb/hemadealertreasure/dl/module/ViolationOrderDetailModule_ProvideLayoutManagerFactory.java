/*
 * Supplies the RecyclerView.LayoutManager made by ViolationOrderDetailModule.provideLayoutManager,
 * via a Factory instance or the static proxy, and rejects null on both.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViolationOrderDetailModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final ViolationOrderDetailModule module;

  public ViolationOrderDetailModule_ProvideLayoutManagerFactory(ViolationOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The factory keeps no result, so each get() asks the module again, and any reuse of one
    // LayoutManager has to come from the module itself. A null return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViolationOrderDetailModule_ProvideLayoutManagerFactory create(ViolationOrderDetailModule module) {
    return new ViolationOrderDetailModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(ViolationOrderDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
