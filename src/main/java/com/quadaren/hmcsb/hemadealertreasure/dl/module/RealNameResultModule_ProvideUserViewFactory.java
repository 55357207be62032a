/*
 * Makes RealNameResultModule.provideUserView() available as a Factory of
 * UserContract.RealnameResult that never yields null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealNameResultModule_ProvideUserViewFactory implements Factory<UserContract.RealnameResult> {
  /**
   * The module is fixed at construction and used on every get(). If it is null, that shows up only
   * when get() runs.
   */
  private final RealNameResultModule module;

  public RealNameResultModule_ProvideUserViewFactory(RealNameResultModule module) {
    this.module = module;
  }

  @Override
  public UserContract.RealnameResult get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RealNameResultModule_ProvideUserViewFactory create(RealNameResultModule module) {
    return new RealNameResultModule_ProvideUserViewFactory(module);
  }

  /**
   * Makes the same checked call against a module passed in by the caller, without a factory
   * object.
   */
  public static UserContract.RealnameResult proxyProvideUserView(RealNameResultModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
