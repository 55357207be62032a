/*
 * Lets Dagger obtain the exchange record's data list by calling provideDataList on the held
 * ExchangeRecordModule, through get() or the static proxy.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class ExchangeRecordModule_ProvideDataListFactory implements Factory<ArrayList<Object>> {
  private final ExchangeRecordModule module;

  public ExchangeRecordModule_ProvideDataListFactory(ExchangeRecordModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<Object> get() {
    // Each call yields a new empty ArrayList; sharing one list between the adapter and other
    // injection sites depends on the component caching the scoped binding.
    return Preconditions.checkNotNull(
        module.provideDataList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExchangeRecordModule_ProvideDataListFactory create(ExchangeRecordModule module) {
    return new ExchangeRecordModule_ProvideDataListFactory(module);
  }

  /** Proxies {@link ExchangeRecordModule#provideDataList()}. */
  public static ArrayList<Object> proxyProvideDataList(ExchangeRecordModule instance) {
    return Preconditions.checkNotNull(instance.provideDataList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
