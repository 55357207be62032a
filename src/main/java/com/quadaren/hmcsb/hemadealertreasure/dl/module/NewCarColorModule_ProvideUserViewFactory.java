/*
 * Provides CarContract.NewCarColor from NewCarColorModule.provideUserView(), failing fast with a
 * NullPointerException if the module returns null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewCarColorModule_ProvideUserViewFactory implements Factory<CarContract.NewCarColor> {
  /**
   * Final, so each factory stays bound to the one module it was built with.
   */
  private final NewCarColorModule module;

  public NewCarColorModule_ProvideUserViewFactory(NewCarColorModule module) {
    this.module = module;
  }

  @Override
  public CarContract.NewCarColor get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarColorModule_ProvideUserViewFactory create(NewCarColorModule module) {
    return new NewCarColorModule_ProvideUserViewFactory(module);
  }

  /**
   * Static path to the same check. It uses the instance passed in rather than a stored field, so
   * no factory object is needed.
   */
  public static CarContract.NewCarColor proxyProvideUserView(NewCarColorModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
