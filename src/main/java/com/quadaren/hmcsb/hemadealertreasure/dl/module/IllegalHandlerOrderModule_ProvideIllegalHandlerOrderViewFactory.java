/*
 * Returns the view stored in IllegalHandlerOrderModule via provideIllegalHandlerOrderView, either
 * through a factory instance from create or through the static proxy taking a module.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.IllegalHandlerOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IllegalHandlerOrderModule_ProvideIllegalHandlerOrderViewFactory implements Factory<IllegalHandlerOrderContract.View> {
  private final IllegalHandlerOrderModule module;

  public IllegalHandlerOrderModule_ProvideIllegalHandlerOrderViewFactory(
      IllegalHandlerOrderModule module) {
    this.module = module;
  }

  /**
   * The same stored view object comes back on each call. If the module holds null, the check
   * throws NullPointerException with the message instead of passing null on to the requester.
   */
  @Override
  public IllegalHandlerOrderContract.View get() {
    return Preconditions.checkNotNull(
        module.provideIllegalHandlerOrderView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IllegalHandlerOrderModule_ProvideIllegalHandlerOrderViewFactory create(
      IllegalHandlerOrderModule module) {
    return new IllegalHandlerOrderModule_ProvideIllegalHandlerOrderViewFactory(module);
  }

  public static IllegalHandlerOrderContract.View proxyProvideIllegalHandlerOrderView(
      IllegalHandlerOrderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideIllegalHandlerOrderView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
