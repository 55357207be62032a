/*
 * Wraps MessageDetailModule.provideLayoutManager() as a Factory of RecyclerView.LayoutManager. It
 * is one of two factories over this module class, alongside the List<Object> one.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDetailModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Set once, at construction.
   */
  private final MessageDetailModule module;

  public MessageDetailModule_ProvideLayoutManagerFactory(MessageDetailModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Calls the module again on every get(); a null from it throws NullPointerException instead of
    // reaching the injection target.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageDetailModule_ProvideLayoutManagerFactory create(MessageDetailModule module) {
    return new MessageDetailModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static route over a supplied module instance.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(MessageDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
