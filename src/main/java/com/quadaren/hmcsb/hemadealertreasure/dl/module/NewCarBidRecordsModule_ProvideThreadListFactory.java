/*
 * Supplies the List<Object> that NewCarBidRecordsModule.provideThreadList returns. get() asks the
 * stored module for it on every call and keeps no copy. The static proxy does the same for a
 * module passed in. Both throw NullPointerException with the given message instead of ever
 * returning null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewCarBidRecordsModule_ProvideThreadListFactory implements Factory<List<Object>> {
  private final NewCarBidRecordsModule module;

  public NewCarBidRecordsModule_ProvideThreadListFactory(NewCarBidRecordsModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(module.provideThreadList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarBidRecordsModule_ProvideThreadListFactory create(NewCarBidRecordsModule module) {
    return new NewCarBidRecordsModule_ProvideThreadListFactory(module);
  }

  /**
   * Uses the module handed in rather than a stored field, so callers can get the list without
   * building a factory.
   */
  public static List<Object> proxyProvideThreadList(NewCarBidRecordsModule instance) {
    return Preconditions.checkNotNull(instance.provideThreadList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
