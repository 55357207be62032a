/*
 * Exposes ShopAuthenResultModule.provideUserView as a Dagger Factory of
 * UserContract.ShopAuthenResult, and also as a static proxy for callers that hold the module but
 * no factory.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopAuthenResultModule_ProvideUserViewFactory implements Factory<UserContract.ShopAuthenResult> {
  private final ShopAuthenResultModule module;

  public ShopAuthenResultModule_ProvideUserViewFactory(ShopAuthenResultModule module) {
    this.module = module;
  }

  @Override
  public UserContract.ShopAuthenResult get() {
    // Each call reaches the module again, so the module decides whether one view or many exist. A
    // null result ends in NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShopAuthenResultModule_ProvideUserViewFactory create(ShopAuthenResultModule module) {
    return new ShopAuthenResultModule_ProvideUserViewFactory(module);
  }

  public static UserContract.ShopAuthenResult proxyProvideUserView(ShopAuthenResultModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
