/*
 * Supplies the CarContract.ManagerList value from ManagerListModule.provideUserView() to
 * injection, with a non-null check. It is the companion to the grid layout factory over the same
 * module class.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerListModule_ProvideUserViewFactory implements Factory<CarContract.ManagerList> {
  private final ManagerListModule module;

  public ManagerListModule_ProvideUserViewFactory(ManagerListModule module) {
    this.module = module;
  }

  @Override
  public CarContract.ManagerList get() {
    // Queries the module again on each call; provideUserView() decides whether the same object
    // comes back.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManagerListModule_ProvideUserViewFactory create(ManagerListModule module) {
    return new ManagerListModule_ProvideUserViewFactory(module);
  }

  /**
   * Same check, without building a factory.
   */
  public static CarContract.ManagerList proxyProvideUserView(ManagerListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
