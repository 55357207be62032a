/*
 * Dagger factory returning the null-checked CarContract.PublicCar view stored in PublicModule, so
 * every get() yields the same object given to the module's constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicModule_ProvideCarViewFactory implements Factory<CarContract.PublicCar> {
  private final PublicModule module;

  public PublicModule_ProvideCarViewFactory(PublicModule module) {
    this.module = module;
  }

  @Override
  public CarContract.PublicCar get() {
    return proxyProvideCarView(module);
  }

  public static PublicModule_ProvideCarViewFactory create(PublicModule module) {
    return new PublicModule_ProvideCarViewFactory(module);
  }

  /**
   * Throws NullPointerException on the first request if the module was constructed with a null
   * view.
   */
  public static CarContract.PublicCar proxyProvideCarView(PublicModule instance) {
    return Preconditions.checkNotNull(instance.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
