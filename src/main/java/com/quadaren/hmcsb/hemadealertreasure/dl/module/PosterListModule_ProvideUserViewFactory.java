/*
 * Exposes CommonContract.PosterList from PosterListModule.provideUserView() as a Factory and
 * rejects a null view with a NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PosterListModule_ProvideUserViewFactory implements Factory<CommonContract.PosterList> {
  private final PosterListModule module;

  public PosterListModule_ProvideUserViewFactory(PosterListModule module) {
    this.module = module;
  }

  /**
   * Delegates with no caching: each get() invokes the module again and checks the result.
   */
  @Override
  public CommonContract.PosterList get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; every call returns a new factory bound to the given module.
   */
  public static PosterListModule_ProvideUserViewFactory create(PosterListModule module) {
    return new PosterListModule_ProvideUserViewFactory(module);
  }

  public static CommonContract.PosterList proxyProvideUserView(PosterListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
