/*
 * Supplies UserContract.Realname from RealnameModule.provideUserView() and rejects null on both
 * access paths.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealnameModule_ProvideUserViewFactory implements Factory<UserContract.Realname> {
  private final RealnameModule module;

  public RealnameModule_ProvideUserViewFactory(RealnameModule module) {
    this.module = module;
  }

  /**
   * The module is the only state, so nothing is stored between calls and each get() repeats the
   * module call.
   */
  @Override
  public UserContract.Realname get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Plain static wrapper around the constructor.
   */
  public static RealnameModule_ProvideUserViewFactory create(RealnameModule module) {
    return new RealnameModule_ProvideUserViewFactory(module);
  }

  public static UserContract.Realname proxyProvideUserView(RealnameModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
