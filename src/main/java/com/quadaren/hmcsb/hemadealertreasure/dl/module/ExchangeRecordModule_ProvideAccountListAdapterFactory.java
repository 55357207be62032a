/*
 * Lets Dagger build the CreditDetailListAdapter for the exchange record screen. get() resolves the
 * list from listProvider and passes it to ExchangeRecordModule.provideAccountListAdapter, and the
 * static proxy does the same with a list the caller supplies. Both paths throw
 * NullPointerException with the fixed message if the module returns null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CreditDetailListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ExchangeRecordModule_ProvideAccountListAdapterFactory implements Factory<CreditDetailListAdapter> {
  private final ExchangeRecordModule module;

  private final Provider<ArrayList<Object>> listProvider;

  public ExchangeRecordModule_ProvideAccountListAdapterFactory(
      ExchangeRecordModule module,
      Provider<ArrayList<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CreditDetailListAdapter get() {
    // The list is taken from the provider on each call; under the module's scope, that is the same
    // ArrayList for the whole component.
    return Preconditions.checkNotNull(
        module.provideAccountListAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExchangeRecordModule_ProvideAccountListAdapterFactory create(
      ExchangeRecordModule module,
      Provider<ArrayList<Object>> listProvider) {
    return new ExchangeRecordModule_ProvideAccountListAdapterFactory(module, listProvider);
  }

  /** Proxies {@link ExchangeRecordModule#provideAccountListAdapter(ArrayList)}. */
  public static CreditDetailListAdapter proxyProvideAccountListAdapter(ExchangeRecordModule instance,
      ArrayList<Object> list) {
    return Preconditions.checkNotNull(instance.provideAccountListAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
