/*
 * Supplies List<Object> for LimitMoveStandardModule. provideAccountList builds a new ArrayList on
 * every call, so each get() here yields a separate empty list.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LimitMoveStandardModule_ProvideAccountListFactory implements Factory<List<Object>> {
  private final LimitMoveStandardModule module;

  public LimitMoveStandardModule_ProvideAccountListFactory(LimitMoveStandardModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    // The shown module never returns null. The check still applies to a subclass that overrides
    // the method, since neither the module class nor this method is final.
    return Preconditions.checkNotNull(module.provideAccountList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LimitMoveStandardModule_ProvideAccountListFactory create(LimitMoveStandardModule module) {
    return new LimitMoveStandardModule_ProvideAccountListFactory(module);
  }

  public static List<Object> proxyProvideAccountList(LimitMoveStandardModule instance) {
    return Preconditions.checkNotNull(instance.provideAccountList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
