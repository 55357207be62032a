/*
 * Returns the CommonContract.PosterEdit view held by PosterEditModule, throwing if it is null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PosterEditModule_ProvideCommonViewFactory implements Factory<CommonContract.PosterEdit> { private final PosterEditModule module;

  public PosterEditModule_ProvideCommonViewFactory(PosterEditModule module) {
    this.module = module;
  }

  /**
   * Hands back the object the module's constructor received on every call, so a null passed there
   * fails here with NullPointerException.
   */
  @Override
  public CommonContract.PosterEdit get() {
    return Preconditions.checkNotNull(
      module.provideCommonView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PosterEditModule_ProvideCommonViewFactory create(PosterEditModule module) {
    return new PosterEditModule_ProvideCommonViewFactory(module);
  }

  /**
   * Static path for callers holding the module instance, with the same null check.
   */
  public static CommonContract.PosterEdit proxyProvideCommonView(PosterEditModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCommonView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
