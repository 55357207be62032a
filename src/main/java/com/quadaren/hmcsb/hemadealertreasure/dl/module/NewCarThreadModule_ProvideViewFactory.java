/*
 * Provides CarContract.NewCarThread by calling NewCarThreadModule.provideView() and turning a null
 * into an immediate NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewCarThreadModule_ProvideViewFactory implements Factory<CarContract.NewCarThread> {
  private final NewCarThreadModule module;

  /**
   * Keeps the module for later; the view is not requested until get() runs.
   */
  public NewCarThreadModule_ProvideViewFactory(NewCarThreadModule module) {
    this.module = module;
  }

  @Override
  public CarContract.NewCarThread get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarThreadModule_ProvideViewFactory create(NewCarThreadModule module) {
    return new NewCarThreadModule_ProvideViewFactory(module);
  }

  /**
   * Uses the given instance rather than a stored one, so it works without building this factory.
   */
  public static CarContract.NewCarThread proxyProvideView(NewCarThreadModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
