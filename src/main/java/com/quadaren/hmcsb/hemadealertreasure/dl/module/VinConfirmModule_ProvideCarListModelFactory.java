/*
 * Wraps VinConfirmModule.provideCarListModel as a Factory. get() first pulls a CommonModel from
 * the stored provider and passes it to the module. It then rejects a null result with a
 * NullPointerException carrying the message shown. create builds an instance, and the static proxy
 * method applies the same null check to a module and model the caller already holds.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VinConfirmModule_ProvideCarListModelFactory implements Factory<CommonContract.Model> {
  private final VinConfirmModule module;

  private final Provider<CommonModel> commonModelProvider;

  public VinConfirmModule_ProvideCarListModelFactory(
      VinConfirmModule module, Provider<CommonModel> commonModelProvider) {
    this.module = module;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // The provider is consulted on each call, so this class caches nothing itself.
    return Preconditions.checkNotNull(
        module.provideCarListModel(commonModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VinConfirmModule_ProvideCarListModelFactory create(
      VinConfirmModule module, Provider<CommonModel> commonModelProvider) {
    return new VinConfirmModule_ProvideCarListModelFactory(module, commonModelProvider);
  }

  public static CommonContract.Model proxyProvideCarListModel(
      VinConfirmModule instance, CommonModel commonModel) {
    return Preconditions.checkNotNull(
        instance.provideCarListModel(commonModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
