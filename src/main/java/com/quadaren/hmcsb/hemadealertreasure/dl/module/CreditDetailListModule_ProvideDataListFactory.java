/*
 * Lets Dagger obtain the credit detail data list by calling provideDataList on the held module,
 * either through get() or through the static proxy with an explicit module instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class CreditDetailListModule_ProvideDataListFactory implements Factory<ArrayList<Object>> {
  private final CreditDetailListModule module;

  public CreditDetailListModule_ProvideDataListFactory(CreditDetailListModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<Object> get() {
    // Calls the module on every get(), so each call makes a new empty ArrayList; sharing one list
    // relies on caching outside this factory.
    return Preconditions.checkNotNull(
        module.provideDataList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreditDetailListModule_ProvideDataListFactory create(CreditDetailListModule module) {
    return new CreditDetailListModule_ProvideDataListFactory(module);
  }

  /** Proxies {@link CreditDetailListModule#provideDataList()}. */
  public static ArrayList<Object> proxyProvideDataList(CreditDetailListModule instance) {
    return Preconditions.checkNotNull(instance.provideDataList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
