/*
 * Supplies the CarContract.BidRecords view by asking a NewCarBidRecordsModule for it and turning a
 * null result into a NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewCarBidRecordsModule_ProvideViewFactory implements Factory<CarContract.BidRecords> {
  /**
   * Kept for the factory's whole life. The constructor does not check it, so a null module fails
   * only when get() runs.
   */
  private final NewCarBidRecordsModule module;

  public NewCarBidRecordsModule_ProvideViewFactory(NewCarBidRecordsModule module) {
    this.module = module;
  }

  @Override
  public CarContract.BidRecords get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarBidRecordsModule_ProvideViewFactory create(NewCarBidRecordsModule module) {
    return new NewCarBidRecordsModule_ProvideViewFactory(module);
  }

  /**
   * Gives a caller that holds a module, but no factory, the same checked value.
   */
  public static CarContract.BidRecords proxyProvideView(NewCarBidRecordsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
