/*
 * Supplies the Object list that FunnyListModule names funnyObject by delegating to
 * provideCarsList. The factory keeps no instance, so every get() or proxy call yields a new empty
 * list, and a null from the module ends in a NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class FunnyListModule_ProvideCarsListFactory implements Factory<ArrayList<Object>> {
  private final FunnyListModule module;

  public FunnyListModule_ProvideCarsListFactory(FunnyListModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<Object> get() {
    return Preconditions.checkNotNull(module.provideCarsList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FunnyListModule_ProvideCarsListFactory create(FunnyListModule module) {
    return new FunnyListModule_ProvideCarsListFactory(module);
  }

  public static ArrayList<Object> proxyProvideCarsList(FunnyListModule instance) {
    return Preconditions.checkNotNull(instance.provideCarsList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
