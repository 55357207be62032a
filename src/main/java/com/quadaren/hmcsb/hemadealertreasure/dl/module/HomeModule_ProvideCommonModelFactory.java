/*
 * Binds CommonContract.Model by getting a CommonFragmentModel from its provider and passing it
 * through HomeModule.provideCommonModel, which returns that same object typed as the interface.
 * The create method wires the factory, and the static proxy takes an already-built model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideCommonModelFactory implements Factory<CommonContract.Model> {
  private final HomeModule module;

  /**
   * This provider is the source of the concrete model, and the module does nothing to it beyond
   * changing its type.
   */
  private final Provider<CommonFragmentModel> commonModelProvider;

  public HomeModule_ProvideCommonModelFactory(
      HomeModule module, Provider<CommonFragmentModel> commonModelProvider) {
    this.module = module;
    this.commonModelProvider = commonModelProvider;
  }

  /**
   * The provider is asked on every call, and its result is null-checked after the module returns
   * it. A null model therefore surfaces here as a NullPointerException with the message.
   */
  @Override
  public CommonContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCommonModel(commonModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvideCommonModelFactory create(
      HomeModule module, Provider<CommonFragmentModel> commonModelProvider) {
    return new HomeModule_ProvideCommonModelFactory(module, commonModelProvider);
  }

  public static CommonContract.Model proxyProvideCommonModel(
      HomeModule instance, CommonFragmentModel model) {
    return Preconditions.checkNotNull(
        instance.provideCommonModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
