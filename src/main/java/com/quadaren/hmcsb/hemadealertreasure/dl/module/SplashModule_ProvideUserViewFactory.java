/*
 * Turns SplashModule.provideUserView into a provider of CommonContract.SplashView, and both the
 * instance route and the static proxy route reject null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideUserViewFactory implements Factory<CommonContract.SplashView> {
  private final SplashModule module;

  public SplashModule_ProvideUserViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public CommonContract.SplashView get() {
    // Not cached: every get() repeats the module call and its null check, which throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashModule_ProvideUserViewFactory create(SplashModule module) {
    return new SplashModule_ProvideUserViewFactory(module);
  }

  public static CommonContract.SplashView proxyProvideUserView(SplashModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
