/*
 * Exposes the CarContract.QueryPay view stored in Query4SModule as a Dagger factory, through get()
 * or the static proxy.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Query4SModule_ProvideCarViewFactory implements Factory<CarContract.QueryPay> {
  private final Query4SModule module;

  public Query4SModule_ProvideCarViewFactory(Query4SModule module) {
    this.module = module;
  }

  @Override
  public CarContract.QueryPay get() {
    // The view is fixed when the module is constructed, so every call returns the same object, or
    // throws NullPointerException if it was null.
    return Preconditions.checkNotNull(
        module.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Query4SModule_ProvideCarViewFactory create(Query4SModule module) {
    return new Query4SModule_ProvideCarViewFactory(module);
  }

  public static CarContract.QueryPay proxyProvideCarView(Query4SModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
