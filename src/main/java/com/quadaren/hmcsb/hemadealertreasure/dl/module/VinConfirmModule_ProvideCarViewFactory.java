/*
 * Exposes VinConfirmModule.provideCarView through Factory: get() returns the view the module
 * stored at construction and fails with a NullPointerException if that view is null. create wraps
 * a module in a new factory, and the static proxy performs the same checked lookup directly on a
 * module instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VinConfirmModule_ProvideCarViewFactory
    implements Factory<CommonContract.VinConfirm> {
  private final VinConfirmModule module;

  public VinConfirmModule_ProvideCarViewFactory(VinConfirmModule module) {
    this.module = module;
  }

  @Override
  public CommonContract.VinConfirm get() {
    return Preconditions.checkNotNull(
        module.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VinConfirmModule_ProvideCarViewFactory create(VinConfirmModule module) {
    return new VinConfirmModule_ProvideCarViewFactory(module);
  }

  public static CommonContract.VinConfirm proxyProvideCarView(VinConfirmModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
