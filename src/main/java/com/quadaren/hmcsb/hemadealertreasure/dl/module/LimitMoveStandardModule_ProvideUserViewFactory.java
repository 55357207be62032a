/*
 * Supplies the UserContract.LimitMoveStandard value from LimitMoveStandardModule.provideUserView()
 * to injection. It checks for null both on the instance path through get() and on the static proxy
 * path.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LimitMoveStandardModule_ProvideUserViewFactory implements Factory<UserContract.LimitMoveStandard> {
  private final LimitMoveStandardModule module;

  public LimitMoveStandardModule_ProvideUserViewFactory(LimitMoveStandardModule module) {
    this.module = module;
  }

  @Override
  public UserContract.LimitMoveStandard get() {
    // Each request asks the module again; a null answer throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Binds a new factory to the given module.
   */
  public static LimitMoveStandardModule_ProvideUserViewFactory create(LimitMoveStandardModule module) {
    return new LimitMoveStandardModule_ProvideUserViewFactory(module);
  }

  public static UserContract.LimitMoveStandard proxyProvideUserView(LimitMoveStandardModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
