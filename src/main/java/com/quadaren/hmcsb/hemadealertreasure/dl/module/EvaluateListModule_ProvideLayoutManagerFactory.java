/*
 * Wraps EvaluateListModule.provideLayoutManager() as a Factory so the injector can ask for a
 * RecyclerView.LayoutManager, failing at once when the module returns null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluateListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * The module instance is fixed at construction, and every get() delegates to this same object.
   */
  private final EvaluateListModule module;

  public EvaluateListModule_ProvideLayoutManagerFactory(EvaluateListModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluateListModule_ProvideLayoutManagerFactory create(EvaluateListModule module) {
    return new EvaluateListModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(EvaluateListModule instance) {
    // Same null check as get(), but against a module passed in on each call rather than the stored
    // one.
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
