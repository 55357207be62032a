/*
 * Hands Dagger the CarContract.PublicNewCar view stored in PublicNewCarModule, either through
 * get() on a factory instance or through the static proxy for a given module.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicNewCarModule_ProvideCarViewFactory
    implements Factory<CarContract.PublicNewCar> {
  private final PublicNewCarModule module;

  public PublicNewCarModule_ProvideCarViewFactory(PublicNewCarModule module) {
    this.module = module;
  }

  @Override
  public CarContract.PublicNewCar get() {
    // The view comes from the module constructor, so a module built with null makes this throw
    // NullPointerException, every time it is called.
    return Preconditions.checkNotNull(
        module.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PublicNewCarModule_ProvideCarViewFactory create(PublicNewCarModule module) {
    return new PublicNewCarModule_ProvideCarViewFactory(module);
  }

  public static CarContract.PublicNewCar proxyProvideCarView(PublicNewCarModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
