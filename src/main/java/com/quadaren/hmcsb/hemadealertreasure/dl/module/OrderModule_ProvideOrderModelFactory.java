/*
 * Builds the OrderContract.Model binding by taking an OrderModel from its provider and passing it
 * through OrderModule.provideOrderModel, rejecting a null result.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.OrderContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.OrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderModelFactory implements Factory<OrderContract.Model> { private final OrderModule module;
  private final Provider<OrderModel> orderModelProvider;

  public OrderModule_ProvideOrderModelFactory(OrderModule module, Provider<OrderModel> orderModelProvider) {
    this.module = module;  this.orderModelProvider = orderModelProvider;
  }

  /**
   * Asks the provider for an OrderModel on each call, then hands it to the module; a null return
   * throws NullPointerException with the message below.
   */
  @Override public OrderContract.Model get() {  return Preconditions.checkNotNull(
    module.provideOrderModel(orderModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderModule_ProvideOrderModelFactory create(OrderModule module, Provider<OrderModel> orderModelProvider) {  return new OrderModule_ProvideOrderModelFactory(module, orderModelProvider);
  }

  /**
   * Same path as get, but with an OrderModel the caller already holds instead of one from the
   * provider.
   */
  public static OrderContract.Model proxyProvideOrderModel(OrderModule instance, OrderModel orderModel) {  return Preconditions.checkNotNull(
    instance.provideOrderModel(orderModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
