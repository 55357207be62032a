/*
 * Returns the view stored in a ViolationOrderDetailModule as a Factory of
 * ViolationOrderDetailContract.View. get() calls provideViolationOrderDetailView and throws a
 * NullPointerException if the module was built with a null view, so that failure surfaces at
 * injection time rather than at first use. create builds the factory around a module, and the
 * static proxy runs the same checked call on a module directly.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.ViolationOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViolationOrderDetailModule_ProvideViolationOrderDetailViewFactory
    implements Factory<ViolationOrderDetailContract.View> {
  private final ViolationOrderDetailModule module;

  public ViolationOrderDetailModule_ProvideViolationOrderDetailViewFactory(
      ViolationOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public ViolationOrderDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideViolationOrderDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViolationOrderDetailModule_ProvideViolationOrderDetailViewFactory create(
      ViolationOrderDetailModule module) {
    return new ViolationOrderDetailModule_ProvideViolationOrderDetailViewFactory(module);
  }

  public static ViolationOrderDetailContract.View proxyProvideViolationOrderDetailView(
      ViolationOrderDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideViolationOrderDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
