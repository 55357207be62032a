/*
 * Wraps MarketToolModule.provideUserView2 so the MarketToolBaseView can be injected. The module
 * must have been built with the MarketToolBaseView constructor. If it was built with the other
 * constructor, baseView is null and get() throws NullPointerException with the message shown.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketToolModule_ProvideUserView2Factory implements Factory<UserContract.MarketToolBaseView> {
  private final MarketToolModule module;

  public MarketToolModule_ProvideUserView2Factory(MarketToolModule module) {
    this.module = module;
  }

  @Override
  public UserContract.MarketToolBaseView get() {
    return Preconditions.checkNotNull(
        module.provideUserView2(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarketToolModule_ProvideUserView2Factory create(MarketToolModule module) {
    return new MarketToolModule_ProvideUserView2Factory(module);
  }

  /**
   * Same lookup and null check as get(), taking the module as an argument.
   */
  public static UserContract.MarketToolBaseView proxyProvideUserView2(MarketToolModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView2(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
