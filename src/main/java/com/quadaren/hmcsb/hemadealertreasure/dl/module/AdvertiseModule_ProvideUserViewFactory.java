/*
 * Supplies UserContract.AdvertiseView to a component by forwarding each get to
 * AdvertiseModule.provideUserView().
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertiseModule_ProvideUserViewFactory implements Factory<UserContract.AdvertiseView> {
  private final AdvertiseModule module;

  public AdvertiseModule_ProvideUserViewFactory(AdvertiseModule module) {
    this.module = module;
  }

  /**
   * The module is asked again on every call; a null result becomes a NullPointerException carrying
   * the message below, so callers never receive null.
   */
  @Override
  public UserContract.AdvertiseView get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AdvertiseModule_ProvideUserViewFactory create(AdvertiseModule module) {
    return new AdvertiseModule_ProvideUserViewFactory(module);
  }

  /**
   * Same check as get, for a module instance passed in.
   */
  public static UserContract.AdvertiseView proxyProvideUserView(AdvertiseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
