/*
 * Supplies List<Object> for ManagerListModule. provideAccountList returns a new ArrayList per
 * call, so every get() yields a distinct empty list.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ManagerListModule_ProvideAccountListFactory implements Factory<List<Object>> {
  private final ManagerListModule module;

  public ManagerListModule_ProvideAccountListFactory(ManagerListModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    // The shown module method never returns null. The check still covers an overriding subclass,
    // because neither the class nor the method is final.
    return Preconditions.checkNotNull(module.provideAccountList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManagerListModule_ProvideAccountListFactory create(ManagerListModule module) {
    return new ManagerListModule_ProvideAccountListFactory(module);
  }

  public static List<Object> proxyProvideAccountList(ManagerListModule instance) {
    return Preconditions.checkNotNull(instance.provideAccountList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
