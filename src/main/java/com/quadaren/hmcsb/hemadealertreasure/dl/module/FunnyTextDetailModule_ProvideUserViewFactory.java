/*
 * Turns FunnyTextDetailModule.provideUserView() into a Factory of UserContract.FunnyTextDetail,
 * with a non-null guarantee on every value it hands out.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FunnyTextDetailModule_ProvideUserViewFactory implements Factory<UserContract.FunnyTextDetail> {
  /**
   * A final reference to the module and the factory's only state, so get() always reflects the
   * module's current answer.
   */
  private final FunnyTextDetailModule module;

  public FunnyTextDetailModule_ProvideUserViewFactory(FunnyTextDetailModule module) {
    this.module = module;
  }

  @Override
  public UserContract.FunnyTextDetail get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FunnyTextDetailModule_ProvideUserViewFactory create(FunnyTextDetailModule module) {
    return new FunnyTextDetailModule_ProvideUserViewFactory(module);
  }

  /**
   * The null check here matches get(), and both paths use the same message text.
   */
  public static UserContract.FunnyTextDetail proxyProvideUserView(FunnyTextDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
