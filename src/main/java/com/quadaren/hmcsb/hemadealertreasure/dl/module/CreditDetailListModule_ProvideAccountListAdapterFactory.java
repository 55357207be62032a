/*
 * Lets Dagger build the credit detail adapter. get() pulls the list from listProvider and passes
 * it to the module's provideAccountListAdapter, and the static proxy does the same for a list the
 * caller already holds. Both paths reject a null result with a NullPointerException carrying the
 * fixed message.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CreditDetailListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class CreditDetailListModule_ProvideAccountListAdapterFactory implements Factory<CreditDetailListAdapter> {
  private final CreditDetailListModule module;

  /**
   * Resolved on each get(); whether the same list comes back each time is up to the provider, not
   * this class.
   */
  private final Provider<ArrayList<Object>> listProvider;

  public CreditDetailListModule_ProvideAccountListAdapterFactory(
      CreditDetailListModule module,
      Provider<ArrayList<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CreditDetailListAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAccountListAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreditDetailListModule_ProvideAccountListAdapterFactory create(
      CreditDetailListModule module,
      Provider<ArrayList<Object>> listProvider) {
    return new CreditDetailListModule_ProvideAccountListAdapterFactory(module, listProvider);
  }

  /** Proxies {@link CreditDetailListModule#provideAccountListAdapter(ArrayList)}. */
  public static CreditDetailListAdapter proxyProvideAccountListAdapter(
      CreditDetailListModule instance,
      ArrayList<Object> list) {
    return Preconditions.checkNotNull(instance.provideAccountListAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
