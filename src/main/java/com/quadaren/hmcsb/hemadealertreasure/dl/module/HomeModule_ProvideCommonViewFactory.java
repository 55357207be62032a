/*
 * Returns the view object that HomeModule was constructed with, via a factory instance or the
 * static proxy.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideCommonViewFactory implements Factory<HomeContract.View> {
  private final HomeModule module;

  public HomeModule_ProvideCommonViewFactory(HomeModule module) {
    this.module = module;
  }

  /**
   * Unlike the list factories, this returns the same stored view on each call. If the module was
   * built with a null view, the check throws a NullPointerException here with the message.
   */
  @Override
  public HomeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCommonView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvideCommonViewFactory create(HomeModule module) {
    return new HomeModule_ProvideCommonViewFactory(module);
  }

  public static HomeContract.View proxyProvideCommonView(HomeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCommonView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
