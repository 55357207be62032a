/*
 * Lets a component obtain the CommonContract.CommonManagement view by delegating to
 * CommonManagementModule.provideUserView().
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonManagementModule_ProvideUserViewFactory implements Factory<CommonContract.CommonManagement> {
  private final CommonManagementModule module;

  public CommonManagementModule_ProvideUserViewFactory(CommonManagementModule module) {
    this.module = module;
  }

  /**
   * Each get calls the module again; a null view is stopped here with NullPointerException so it
   * never reaches a presenter.
   */
  @Override
  public CommonContract.CommonManagement get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonManagementModule_ProvideUserViewFactory create(CommonManagementModule module) {
    return new CommonManagementModule_ProvideUserViewFactory(module);
  }

  /**
   * Static equivalent with the same non-null check.
   */
  public static CommonContract.CommonManagement proxyProvideUserView(CommonManagementModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
