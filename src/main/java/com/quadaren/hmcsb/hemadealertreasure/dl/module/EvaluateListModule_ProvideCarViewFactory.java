/*
 * Lets Dagger obtain the evaluate list view stored in EvaluateListModule, either through get() on
 * a held module or through the static proxy.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluateListModule_ProvideCarViewFactory implements Factory<CarContract.EvaluateList> {
  private final EvaluateListModule module;

  public EvaluateListModule_ProvideCarViewFactory(EvaluateListModule module) {
    this.module = module;
  }

  @Override
  public CarContract.EvaluateList get() {
    // Returns the constructor's view each time; if the module was built with null, this throws
    // NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideCarView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluateListModule_ProvideCarViewFactory create(EvaluateListModule module) {
    return new EvaluateListModule_ProvideCarViewFactory(module);
  }

  /** Proxies {@link EvaluateListModule#provideCarView()}. */
  public static CarContract.EvaluateList proxyProvideCarView(EvaluateListModule instance) {
    return Preconditions.checkNotNull(instance.provideCarView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
