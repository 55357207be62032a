/*
 * Lets Dagger create the EvaluateAdapter for the default list screen by pairing the held
 * DefaultListModule with a provider of List<Object>. get() resolves the list and passes it to
 * provideEvaluateAdapter, and the static proxy does the same for a list passed in by the caller.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.EvaluateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DefaultListModule_ProvideEvaluateAdapterFactory implements Factory<EvaluateAdapter> {
  private final DefaultListModule module;

  private final Provider<List<Object>> listProvider;

  public DefaultListModule_ProvideEvaluateAdapterFactory(
      DefaultListModule module,
      Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public EvaluateAdapter get() {
    // The list is fetched before the module runs, so a failing list binding stops construction
    // before any adapter exists.
    return Preconditions.checkNotNull(
        module.provideEvaluateAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DefaultListModule_ProvideEvaluateAdapterFactory create(
      DefaultListModule module,
      Provider<List<Object>> listProvider) {
    return new DefaultListModule_ProvideEvaluateAdapterFactory(module, listProvider);
  }

  /** Proxies {@link DefaultListModule#provideEvaluateAdapter(List)}. */
  public static EvaluateAdapter proxyProvideEvaluateAdapter(
      DefaultListModule instance,
      List<Object> list) {
    return Preconditions.checkNotNull(instance.provideEvaluateAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
