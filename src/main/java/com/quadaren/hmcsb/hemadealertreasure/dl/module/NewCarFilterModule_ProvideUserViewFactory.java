/*
 * Turns NewCarFilterModule.provideUserView() into a Factory of CarContract.NewCarFilter that
 * refuses null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewCarFilterModule_ProvideUserViewFactory implements Factory<CarContract.NewCarFilter> {
  private final NewCarFilterModule module;

  /**
   * Only stores the module. Nothing is called on it until get() runs, so building the factory
   * early does not touch the module.
   */
  public NewCarFilterModule_ProvideUserViewFactory(NewCarFilterModule module) {
    this.module = module;
  }

  @Override
  public CarContract.NewCarFilter get() {
    // Throws a NullPointerException with this message when the module returns null, so the fault
    // shows up where the value is requested.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarFilterModule_ProvideUserViewFactory create(NewCarFilterModule module) {
    return new NewCarFilterModule_ProvideUserViewFactory(module);
  }

  public static CarContract.NewCarFilter proxyProvideUserView(NewCarFilterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
