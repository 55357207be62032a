/*
 * Supplies CommonContract.Model for the fragment graph. get pulls a CommonFragmentModel from its
 * provider, hands it to CommonFragmentModule.provideCommonModel, and throws a NullPointerException
 * if the module returns null. create pairs a module with that provider, and the static proxy runs
 * the same module call on a model passed in directly.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvideCommonModelFactory
    implements Factory<CommonContract.Model> {
  private final CommonFragmentModule module;

  private final Provider<CommonFragmentModel> commonModelProvider;

  public CommonFragmentModule_ProvideCommonModelFactory(
      CommonFragmentModule module, Provider<CommonFragmentModel> commonModelProvider) {
    this.module = module;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // The model is fetched before the module method runs, so any failure in the provider surfaces
    // here first.
    return Preconditions.checkNotNull(
        module.provideCommonModel(commonModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonFragmentModule_ProvideCommonModelFactory create(
      CommonFragmentModule module, Provider<CommonFragmentModel> commonModelProvider) {
    return new CommonFragmentModule_ProvideCommonModelFactory(module, commonModelProvider);
  }

  /** Proxies {@link CommonFragmentModule#provideCommonModel(CommonFragmentModel)}. */
  public static CommonContract.Model proxyProvideCommonModel(
      CommonFragmentModule instance, CommonFragmentModel model) {
    // Lets callers that already hold a model skip the provider while keeping the same null
    // rejection.
    return Preconditions.checkNotNull(
        instance.provideCommonModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
