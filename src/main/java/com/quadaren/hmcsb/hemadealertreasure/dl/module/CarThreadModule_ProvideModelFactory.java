/*
 * Resolves RecordContract.Model for the dependency graph. It pulls a RecordModel from its provider
 * and passes it through CarThreadModule.provideModel, which returns it unchanged as the contract
 * type. A null result is rejected with a NullPointerException in both get() and the static proxy.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.RecordContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.RecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarThreadModule_ProvideModelFactory implements Factory<RecordContract.Model> {
  private final CarThreadModule module;

  private final Provider<RecordModel> modelProvider;

  public CarThreadModule_ProvideModelFactory(
      CarThreadModule module, Provider<RecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarThreadModule_ProvideModelFactory create(
      CarThreadModule module, Provider<RecordModel> modelProvider) {
    return new CarThreadModule_ProvideModelFactory(module, modelProvider);
  }

  public static RecordContract.Model proxyProvideModel(
      CarThreadModule instance, RecordModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
