/*
 * Exposes the view stored in a SeriesModelModule as a Factory. get() and the static proxy both
 * return that same stored view rather than building one, so every call yields the same object.
 * Both throw NullPointerException if the module was constructed with a null view.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeriesModelModule_ProvideBehalfViewFactory implements Factory<CarContract.View> {
  private final SeriesModelModule module;

  public SeriesModelModule_ProvideBehalfViewFactory(SeriesModelModule module) {
    this.module = module;
  }

  @Override
  public CarContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBehalfView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SeriesModelModule_ProvideBehalfViewFactory create(SeriesModelModule module) {
    return new SeriesModelModule_ProvideBehalfViewFactory(module);
  }

  public static CarContract.View proxyProvideBehalfView(SeriesModelModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBehalfView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
