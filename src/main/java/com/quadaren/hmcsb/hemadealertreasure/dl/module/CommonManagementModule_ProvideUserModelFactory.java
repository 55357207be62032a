/*
 * Supplies CommonContract.Model for the common management screen. get pulls a CommonModel from its
 * provider, passes it through CommonManagementModule.provideUserModel, and throws a
 * NullPointerException if the module returns null. create pairs a module with the provider, and
 * the static proxy performs the same call on a model passed in directly.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonManagementModule_ProvideUserModelFactory
    implements Factory<CommonContract.Model> {
  private final CommonManagementModule module;

  private final Provider<CommonModel> commonModelProvider;

  public CommonManagementModule_ProvideUserModelFactory(
      CommonManagementModule module, Provider<CommonModel> commonModelProvider) {
    this.module = module;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // The provider is read first, then the module returns that same object typed as the contract,
    // which the null check then verifies.
    return Preconditions.checkNotNull(
        module.provideUserModel(commonModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonManagementModule_ProvideUserModelFactory create(
      CommonManagementModule module, Provider<CommonModel> commonModelProvider) {
    return new CommonManagementModule_ProvideUserModelFactory(module, commonModelProvider);
  }

  /** Proxies {@link CommonManagementModule#provideUserModel(CommonModel)}. */
  public static CommonContract.Model proxyProvideUserModel(
      CommonManagementModule instance, CommonModel model) {
    // Used when a CommonModel is already at hand, with the same null rule as get.
    return Preconditions.checkNotNull(
        instance.provideUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
