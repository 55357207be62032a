/*
 * Exposes CarContract.NewCarLocation from NewCarLocationModule.provideUserView() as a Factory
 * whose get() never returns null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewCarLocationModule_ProvideUserViewFactory implements Factory<CarContract.NewCarLocation> {
  /**
   * A null module is accepted here. It fails with a NullPointerException only when get()
   * dereferences it.
   */
  private final NewCarLocationModule module;

  public NewCarLocationModule_ProvideUserViewFactory(NewCarLocationModule module) {
    this.module = module;
  }

  @Override
  public CarContract.NewCarLocation get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarLocationModule_ProvideUserViewFactory create(NewCarLocationModule module) {
    return new NewCarLocationModule_ProvideUserViewFactory(module);
  }

  /**
   * Applies the same null check as get() to a module passed in on each call.
   */
  public static CarContract.NewCarLocation proxyProvideUserView(NewCarLocationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
