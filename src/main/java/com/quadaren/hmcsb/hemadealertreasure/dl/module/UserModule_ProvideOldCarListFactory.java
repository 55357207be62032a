/*
 * Turns UserModule.provideOldCarList, the @Named("oldCar") binding, into a Factory<List<Car>> that
 * rejects null results.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class UserModule_ProvideOldCarListFactory implements Factory<List<Car>> {
  private final UserModule module;

  public UserModule_ProvideOldCarListFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public List<Car> get() {
    // Each call produces a new empty ArrayList from the module; a null would throw
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOldCarList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideOldCarListFactory create(UserModule module) {
    return new UserModule_ProvideOldCarListFactory(module);
  }

  /**
   * Same checked call for code that holds the module instance directly.
   */
  public static List<Car> proxyProvideOldCarList(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOldCarList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
