/*
 * Supplies the report screen's backing list by calling SelectReportModule.provideListData, which
 * returns a new empty ArrayList on each call. Each get() therefore yields a fresh list unless the
 * caller caches the result. Null results are rejected in both get() and the static proxy.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SelectReportModule_ProvideListDataFactory implements Factory<List<Object>> {
  private final SelectReportModule module;

  public SelectReportModule_ProvideListDataFactory(SelectReportModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
        module.provideListData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectReportModule_ProvideListDataFactory create(SelectReportModule module) {
    return new SelectReportModule_ProvideListDataFactory(module);
  }

  public static List<Object> proxyProvideListData(SelectReportModule instance) {
    return Preconditions.checkNotNull(
        instance.provideListData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
