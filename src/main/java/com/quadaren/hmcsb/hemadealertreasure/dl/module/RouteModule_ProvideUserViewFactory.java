/*
 * Exposes UserContract.RouteView from RouteModule.provideUserView() behind the Factory interface
 * and rejects null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteModule_ProvideUserViewFactory implements Factory<UserContract.RouteView> {
  private final RouteModule module;

  /**
   * Only stores the module; no provider call happens until get() runs.
   */
  public RouteModule_ProvideUserViewFactory(RouteModule module) {
    this.module = module;
  }

  @Override
  public UserContract.RouteView get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RouteModule_ProvideUserViewFactory create(RouteModule module) {
    return new RouteModule_ProvideUserViewFactory(module);
  }

  /**
   * Applies the same null check to a module the caller supplies, without building a factory.
   */
  public static UserContract.RouteView proxyProvideUserView(RouteModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
