/*
 * Makes MenuListModule's RecyclerView.LayoutManager injectable through a Factory, hiding the
 * concrete manager type behind the general LayoutManager and rejecting null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final MenuListModule module;

  public MenuListModule_ProvideLayoutManagerFactory(MenuListModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Asks the module each time; a null layout manager throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MenuListModule_ProvideLayoutManagerFactory create(MenuListModule module) {
    return new MenuListModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Checks the value from the passed module, bypassing any factory.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(MenuListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
