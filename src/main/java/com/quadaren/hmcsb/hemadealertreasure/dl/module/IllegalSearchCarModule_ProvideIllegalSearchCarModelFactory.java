/*
 * Builds the IllegalSearchCarContract.Model binding in two steps. get() first takes an
 * IllegalSearchCarModel from modelProvider, then passes it to the module's
 * provideIllegalSearchCarModel, so the concrete model must itself be injectable wherever this
 * binding is used. The static proxy runs the second step on a model the caller already has.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.IllegalSearchCarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.IllegalSearchCarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IllegalSearchCarModule_ProvideIllegalSearchCarModelFactory implements Factory<IllegalSearchCarContract.Model> {
  private final IllegalSearchCarModule module;

  /**
   * Source of the concrete model, asked once per get(). Whether the same instance comes back each
   * time depends on this provider.
   */
  private final Provider<IllegalSearchCarModel> modelProvider;

  public IllegalSearchCarModule_ProvideIllegalSearchCarModelFactory(IllegalSearchCarModule module, Provider<IllegalSearchCarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IllegalSearchCarContract.Model get() {
    // The model is fetched before the module call. A null result throws NullPointerException here
    // rather than reaching the injected field.
    return Preconditions.checkNotNull(module.provideIllegalSearchCarModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IllegalSearchCarModule_ProvideIllegalSearchCarModelFactory create(IllegalSearchCarModule module, Provider<IllegalSearchCarModel> modelProvider) {
    return new IllegalSearchCarModule_ProvideIllegalSearchCarModelFactory(module, modelProvider);
  }

  public static IllegalSearchCarContract.Model proxyProvideIllegalSearchCarModel(IllegalSearchCarModule instance, IllegalSearchCarModel model) {
    return Preconditions.checkNotNull(instance.provideIllegalSearchCarModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
