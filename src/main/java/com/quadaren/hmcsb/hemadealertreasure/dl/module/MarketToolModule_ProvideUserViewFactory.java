/*
 * Exposes MarketToolModule.provideUserView() as a Factory of UserContract.MarketTool, turning a
 * null answer into a NullPointerException at the point of injection.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketToolModule_ProvideUserViewFactory implements Factory<UserContract.MarketTool> {
  private final MarketToolModule module;

  public MarketToolModule_ProvideUserViewFactory(MarketToolModule module) {
    this.module = module;
  }

  @Override
  public UserContract.MarketTool get() {
    // Called on each request. The factory stores nothing but the module, so it reflects whatever
    // the module returns at that moment.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarketToolModule_ProvideUserViewFactory create(MarketToolModule module) {
    return new MarketToolModule_ProvideUserViewFactory(module);
  }

  /**
   * Static variant that works on a supplied module.
   */
  public static UserContract.MarketTool proxyProvideUserView(MarketToolModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
