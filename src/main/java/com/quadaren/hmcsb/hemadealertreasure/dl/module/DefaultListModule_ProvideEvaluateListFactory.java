/*
 * Lets Dagger obtain the default list's evaluate list by calling provideEvaluateList on the held
 * module, through get() or the static proxy.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DefaultListModule_ProvideEvaluateListFactory implements Factory<List<Object>> {
  private final DefaultListModule module;

  public DefaultListModule_ProvideEvaluateListFactory(DefaultListModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    // Each get() runs the module again and so yields a fresh empty ArrayList; having one shared
    // list per screen depends on the component's scoping.
    return Preconditions.checkNotNull(
        module.provideEvaluateList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DefaultListModule_ProvideEvaluateListFactory create(DefaultListModule module) {
    return new DefaultListModule_ProvideEvaluateListFactory(module);
  }

  /** Proxies {@link DefaultListModule#provideEvaluateList()}. */
  public static List<Object> proxyProvideEvaluateList(DefaultListModule instance) {
    return Preconditions.checkNotNull(instance.provideEvaluateList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
