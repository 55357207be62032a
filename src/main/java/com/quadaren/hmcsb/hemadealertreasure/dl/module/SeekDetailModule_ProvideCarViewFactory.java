/*
 * Returns the CarContract.SeekDetail view stored in SeekDetailModule, after checking it is not
 * null. The create method wraps a module into a factory, and the proxy reads the view straight
 * from a given module.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeekDetailModule_ProvideCarViewFactory implements Factory<CarContract.SeekDetail> {
  private final SeekDetailModule module;

  public SeekDetailModule_ProvideCarViewFactory(SeekDetailModule module) {
    this.module = module;
  }

  /**
   * The module hands back the view it was constructed with, so a null passed to that constructor
   * surfaces here as NullPointerException.
   */
  @Override
  public CarContract.SeekDetail get() {
    return Preconditions.checkNotNull(
        module.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SeekDetailModule_ProvideCarViewFactory create(SeekDetailModule module) {
    return new SeekDetailModule_ProvideCarViewFactory(module);
  }

  /** Proxies {@link SeekDetailModule#provideCarView()}. */
  public static CarContract.SeekDetail proxyProvideCarView(SeekDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
