/*
 * Provides PersonInfoModule's layout manager as a RecyclerView.LayoutManager, throwing a
 * NullPointerException if the module gives back null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonInfoModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final PersonInfoModule module;

  public PersonInfoModule_ProvideLayoutManagerFactory(PersonInfoModule module) {
    this.module = module;
  }

  /**
   * The declared type is the base RecyclerView.LayoutManager, so any subclass from the module
   * passes; only null is refused.
   */
  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonInfoModule_ProvideLayoutManagerFactory create(PersonInfoModule module) {
    return new PersonInfoModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static shortcut that applies the same check to a supplied module.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(PersonInfoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
