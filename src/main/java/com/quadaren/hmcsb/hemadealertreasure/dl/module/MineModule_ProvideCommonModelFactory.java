/*
 * Supplies CommonContract.Model by fetching a CommonFragmentModel from commonModelProvider and
 * passing it to MineModule.provideCommonModel, which hands it back as the interface type. get()
 * serves the Factory interface, create() pairs a module with the provider, and the static proxy
 * makes the same call with a model the caller already has.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideCommonModelFactory implements Factory<CommonContract.Model> {
  private final MineModule module;

  private final Provider<CommonFragmentModel> commonModelProvider;

  public MineModule_ProvideCommonModelFactory(
      MineModule module, Provider<CommonFragmentModel> commonModelProvider) {
    this.module = module;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // Each call asks the provider for a model again and keeps nothing; a null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCommonModel(commonModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineModule_ProvideCommonModelFactory create(
      MineModule module, Provider<CommonFragmentModel> commonModelProvider) {
    return new MineModule_ProvideCommonModelFactory(module, commonModelProvider);
  }

  /** Proxies {@link MineModule#provideCommonModel(CommonFragmentModel)}. */
  public static CommonContract.Model proxyProvideCommonModel(
      MineModule instance, CommonFragmentModel model) {
    return Preconditions.checkNotNull(
        instance.provideCommonModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
