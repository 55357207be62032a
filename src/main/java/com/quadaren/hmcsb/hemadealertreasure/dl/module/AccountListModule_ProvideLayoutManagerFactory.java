/*
 * Adapts AccountListModule.provideLayoutManager() to Dagger's Factory interface so a component can
 * obtain a RecyclerView.LayoutManager from it.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final AccountListModule module;

  public AccountListModule_ProvideLayoutManagerFactory(AccountListModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every get, so each call yields whatever the module returns then; a null
   * return becomes a NullPointerException with this message.
   */
  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountListModule_ProvideLayoutManagerFactory create(AccountListModule module) {
    return new AccountListModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static path that calls the passed module directly, with the same non-null check.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(AccountListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
