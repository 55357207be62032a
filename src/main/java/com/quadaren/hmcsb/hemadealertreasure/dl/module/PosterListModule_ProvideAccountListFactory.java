/*
 * Dagger factory that produces PosterListModule's List<Object> binding by delegating to
 * provideAccountList and rejecting a null result. get() keeps no cache, so each call yields
 * whatever the module method returns, here a new empty list.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PosterListModule_ProvideAccountListFactory implements Factory<List<Object>> {
  private final PosterListModule module;

  public PosterListModule_ProvideAccountListFactory(PosterListModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return proxyProvideAccountList(module);
  }

  public static PosterListModule_ProvideAccountListFactory create(PosterListModule module) {
    return new PosterListModule_ProvideAccountListFactory(module);
  }

  /**
   * Static entry point that lets generated component code call the module method directly without
   * building a factory instance.
   */
  public static List<Object> proxyProvideAccountList(PosterListModule instance) {
    // Throws NullPointerException with this message if the module returns null, because the
    // @Provides method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideAccountList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
