/*
 * Returns the CommonContract.SelectCity view that CityModule was built with, through
 * provideCarView. A null view would be rejected here with a NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityModule_ProvideCarViewFactory implements Factory<CommonContract.SelectCity> {
  private final CityModule module;

  public CityModule_ProvideCarViewFactory(CityModule module) {
    this.module = module;
  }

  @Override
  public CommonContract.SelectCity get() {
    return Preconditions.checkNotNull(
        module.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CityModule_ProvideCarViewFactory create(CityModule module) {
    return new CityModule_ProvideCarViewFactory(module);
  }

  /**
   * Does the same as get() when the module instance is passed in directly.
   */
  public static CommonContract.SelectCity proxyProvideCarView(CityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
