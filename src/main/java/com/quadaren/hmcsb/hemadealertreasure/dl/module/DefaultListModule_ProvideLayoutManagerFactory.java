/*
 * Supplies the RecyclerView.LayoutManager that DefaultListModule provides and refuses a null
 * result. get() serves injection through the Factory interface, and the static proxy lets callers
 * invoke the module method without a factory instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final DefaultListModule module;

  public DefaultListModule_ProvideLayoutManagerFactory(DefaultListModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Calls the module on every get() and caches nothing; a null return throws
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DefaultListModule_ProvideLayoutManagerFactory create(DefaultListModule module) {
    return new DefaultListModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(DefaultListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
