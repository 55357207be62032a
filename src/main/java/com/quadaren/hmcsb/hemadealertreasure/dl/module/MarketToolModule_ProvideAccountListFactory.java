/*
 * Wraps MarketToolModule.provideAccountList as a Factory. Each get() asks the module again, and
 * the returned list is checked for null. A null result throws NullPointerException with the
 * message shown.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MarketToolModule_ProvideAccountListFactory implements Factory<List<Object>> {
  private final MarketToolModule module;

  public MarketToolModule_ProvideAccountListFactory(MarketToolModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
        module.provideAccountList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarketToolModule_ProvideAccountListFactory create(MarketToolModule module) {
    return new MarketToolModule_ProvideAccountListFactory(module);
  }

  /**
   * Lets a caller that already holds a module instance get the list directly, with the same null
   * check as get().
   */
  public static List<Object> proxyProvideAccountList(MarketToolModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAccountList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
