/*
 * Turns UserModule.provideNewCarList into a Factory<List<NewCar>>; the @Named("newCar") qualifier
 * lives on the module method, not on this class.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class UserModule_ProvideNewCarListFactory implements Factory<List<NewCar>> {
  private final UserModule module;

  public UserModule_ProvideNewCarListFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public List<NewCar> get() {
    // No caching here: each get() returns whatever the module builds, which is a new empty
    // ArrayList, and a null would throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNewCarList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideNewCarListFactory create(UserModule module) {
    return new UserModule_ProvideNewCarListFactory(module);
  }

  public static List<NewCar> proxyProvideNewCarList(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewCarList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
