/*
 * Exposes MessageModule's RecyclerView.LayoutManager to injection through a Factory and rejects
 * null. It sits alongside the Notification list factory over the same module class.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * The only state: the module to delegate to, fixed at construction.
   */
  private final MessageModule module;

  public MessageModule_ProvideLayoutManagerFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Delegates on each call; a null layout manager throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageModule_ProvideLayoutManagerFactory create(MessageModule module) {
    return new MessageModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static form that takes the module directly.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(MessageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
