/*
 * Lets Dagger create the EvaluateAdapter for the evaluate list screen. get() resolves the list
 * from listProvider and passes it to the module's provideEvaluateAdapter, and the static proxy
 * does the same with a caller-supplied list. Both paths reject a null adapter.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.EvaluateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class EvaluateListModule_ProvideEvaluateAdapterFactory implements Factory<EvaluateAdapter> {
  private final EvaluateListModule module;

  private final Provider<List<Object>> listProvider;

  public EvaluateListModule_ProvideEvaluateAdapterFactory(
      EvaluateListModule module,
      Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public EvaluateAdapter get() {
    // With the scoped binding, the list handed in is the module's CopyOnWriteArrayList, so the
    // adapter works over a list with snapshot iteration.
    return Preconditions.checkNotNull(
        module.provideEvaluateAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluateListModule_ProvideEvaluateAdapterFactory create(
      EvaluateListModule module,
      Provider<List<Object>> listProvider) {
    return new EvaluateListModule_ProvideEvaluateAdapterFactory(module, listProvider);
  }

  /** Proxies {@link EvaluateListModule#provideEvaluateAdapter(List)}. */
  public static EvaluateAdapter proxyProvideEvaluateAdapter(
      EvaluateListModule instance,
      List<Object> list) {
    return Preconditions.checkNotNull(instance.provideEvaluateAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
