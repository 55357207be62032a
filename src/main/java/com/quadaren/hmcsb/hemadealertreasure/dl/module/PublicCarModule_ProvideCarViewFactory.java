/*
 * Dagger factory exposing the CarListContract.View held by PublicCarModule. get() returns the view
 * passed to the module's constructor after a null check, so every call returns the same view
 * object.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicCarModule_ProvideCarViewFactory implements Factory<CarListContract.View> {
  private final PublicCarModule module;

  public PublicCarModule_ProvideCarViewFactory(PublicCarModule module) {
    this.module = module;
  }

  @Override
  public CarListContract.View get() {
    return proxyProvideCarView(module);
  }

  public static PublicCarModule_ProvideCarViewFactory create(PublicCarModule module) {
    return new PublicCarModule_ProvideCarViewFactory(module);
  }

  public static CarListContract.View proxyProvideCarView(PublicCarModule instance) {
    // A module built with a null view fails here with NullPointerException on the first request
    // for the view.
    return Preconditions.checkNotNull(instance.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
