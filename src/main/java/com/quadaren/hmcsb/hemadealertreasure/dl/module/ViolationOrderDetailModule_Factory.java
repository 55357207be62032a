/*
 * Builds a new ViolationOrderDetailModule on each get() by pulling a view from the stored provider
 * and passing it to the module's @Inject constructor; create is a static shorthand for the
 * constructor. Unlike the provider factories, it performs no null check on what it returns.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.ViolationOrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViolationOrderDetailModule_Factory
    implements Factory<ViolationOrderDetailModule> {
  private final Provider<ViolationOrderDetailContract.View> viewProvider;

  public ViolationOrderDetailModule_Factory(
      Provider<ViolationOrderDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ViolationOrderDetailModule get() {
    return new ViolationOrderDetailModule(viewProvider.get());
  }

  public static ViolationOrderDetailModule_Factory create(
      Provider<ViolationOrderDetailContract.View> viewProvider) {
    return new ViolationOrderDetailModule_Factory(viewProvider);
  }
}
