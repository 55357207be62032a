/*
 * Supplies the List<IllegalOrderInfo> binding by calling
 * IllegalHandlerOrderModule.provideHistoryCarsList, through a factory instance from create or
 * through the static proxy with a given module.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.IllegalOrderInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class IllegalHandlerOrderModule_ProvideHistoryCarsListFactory implements Factory<List<IllegalOrderInfo>> {
  private final IllegalHandlerOrderModule module;

  public IllegalHandlerOrderModule_ProvideHistoryCarsListFactory(IllegalHandlerOrderModule module) {
    this.module = module;
  }

  /**
   * Each call returns a new empty CopyOnWriteArrayList, and reuse of one list per activity scope
   * is not done here. A null from the module throws NullPointerException with the message.
   */
  @Override
  public List<IllegalOrderInfo> get() {
    return Preconditions.checkNotNull(
        module.provideHistoryCarsList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IllegalHandlerOrderModule_ProvideHistoryCarsListFactory create(
      IllegalHandlerOrderModule module) {
    return new IllegalHandlerOrderModule_ProvideHistoryCarsListFactory(module);
  }

  public static List<IllegalOrderInfo> proxyProvideHistoryCarsList(IllegalHandlerOrderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHistoryCarsList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
