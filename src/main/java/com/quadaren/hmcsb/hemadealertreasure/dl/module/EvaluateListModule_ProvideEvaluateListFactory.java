/*
 * Lets Dagger obtain the evaluate list's backing list by calling provideEvaluateList on the held
 * module, through get() or the static proxy.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class EvaluateListModule_ProvideEvaluateListFactory implements Factory<List<Object>> {
  private final EvaluateListModule module;

  public EvaluateListModule_ProvideEvaluateListFactory(EvaluateListModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    // Every call builds a new empty CopyOnWriteArrayList; only the component's scoping makes the
    // adapter and the other injection sites share one.
    return Preconditions.checkNotNull(
        module.provideEvaluateList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluateListModule_ProvideEvaluateListFactory create(EvaluateListModule module) {
    return new EvaluateListModule_ProvideEvaluateListFactory(module);
  }

  /** Proxies {@link EvaluateListModule#provideEvaluateList()}. */
  public static List<Object> proxyProvideEvaluateList(EvaluateListModule instance) {
    return Preconditions.checkNotNull(instance.provideEvaluateList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
