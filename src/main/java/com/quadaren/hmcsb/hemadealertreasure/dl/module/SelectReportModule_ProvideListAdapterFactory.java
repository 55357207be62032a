/*
 * Builds the SelectReportAdapter binding. get() pulls the List<Object> from the injected provider
 * and passes it to SelectReportModule.provideListAdapter, which wraps it in a new
 * SelectReportAdapter. The static proxy does the same with a list the caller supplies. A null from
 * the module method raises a NullPointerException with the fixed message.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectReportAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SelectReportModule_ProvideListAdapterFactory implements Factory<SelectReportAdapter> {
  private final SelectReportModule module;

  private final Provider<List<Object>> listProvider;

  public SelectReportModule_ProvideListAdapterFactory(SelectReportModule module,
      Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public SelectReportAdapter get() {
    // The provider is read here rather than in the constructor, so the list is resolved only when
    // an adapter is requested.
    return Preconditions.checkNotNull(
        module.provideListAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectReportModule_ProvideListAdapterFactory create(SelectReportModule module,
      Provider<List<Object>> listProvider) {
    return new SelectReportModule_ProvideListAdapterFactory(module, listProvider);
  }

  public static SelectReportAdapter proxyProvideListAdapter(SelectReportModule instance,
      List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideListAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
