/*
 * Supplies the List<Car> binding from IllegalSearchCarModule.provideHistoryCarsList. A caller
 * holding the Factory uses get(), and the static proxy calls the same method on an instance it is
 * given.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class IllegalSearchCarModule_ProvideHistoryCarsListFactory implements Factory<List<Car>> {
  private final IllegalSearchCarModule module;

  public IllegalSearchCarModule_ProvideHistoryCarsListFactory(IllegalSearchCarModule module) {
    this.module = module;
  }

  @Override
  public List<Car> get() {
    // The module method runs again on every get(), because this factory caches nothing. If it
    // returns null, checkNotNull throws NullPointerException with the message below instead of
    // handing null on.
    return Preconditions.checkNotNull(module.provideHistoryCarsList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IllegalSearchCarModule_ProvideHistoryCarsListFactory create(IllegalSearchCarModule module) {
    return new IllegalSearchCarModule_ProvideHistoryCarsListFactory(module);
  }

  /**
   * Lets a caller apply the binding to an existing module without building a factory first.
   */
  public static List<Car> proxyProvideHistoryCarsList(IllegalSearchCarModule instance) {
    return Preconditions.checkNotNull(instance.provideHistoryCarsList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
