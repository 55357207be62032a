/*
 * Returns the CarContract.SeekView held by SeekModule, checked for null. The create method wraps a
 * module for a component, and the proxy reads the view from an explicit module instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeekModule_ProvideCarViewFactory implements Factory<CarContract.SeekView> {
  private final SeekModule module;

  public SeekModule_ProvideCarViewFactory(SeekModule module) {
    this.module = module;
  }

  /**
   * A module built with a null view makes this call throw NullPointerException with the message
   * shown.
   */
  @Override
  public CarContract.SeekView get() {
    return Preconditions.checkNotNull(
        module.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SeekModule_ProvideCarViewFactory create(SeekModule module) {
    return new SeekModule_ProvideCarViewFactory(module);
  }

  /** Proxies {@link SeekModule#provideCarView()}. */
  public static CarContract.SeekView proxyProvideCarView(SeekModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
