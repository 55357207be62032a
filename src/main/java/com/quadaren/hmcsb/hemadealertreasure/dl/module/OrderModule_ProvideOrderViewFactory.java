/*
 * Exposes OrderModule's stored view as an OrderContract.View binding, throwing if the module
 * returns null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideOrderViewFactory implements Factory<OrderContract.View> { private final OrderModule module;

  public OrderModule_ProvideOrderViewFactory(OrderModule module) {
    this.module = module;
  }

  /**
   * The module returns whatever its constructor stored, so the same object comes back on every
   * call.
   */
  @Override
  public OrderContract.View get() {
    return Preconditions.checkNotNull(
      module.provideOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderModule_ProvideOrderViewFactory create(OrderModule module) {
    return new OrderModule_ProvideOrderViewFactory(module);
  }

  /**
   * Static form taking the module instance directly, with the same null check.
   */
  public static OrderContract.View proxyProvideOrderView(OrderModule instance) {
    return Preconditions.checkNotNull(
      instance.provideOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
