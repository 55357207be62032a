/*
 * Produces RecordContract.Model values by handing a RecordModel from modelProvider to
 * ThreadModule.provideModel and throwing NullPointerException if that returns null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.RecordContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.RecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThreadModule_ProvideModelFactory implements Factory<RecordContract.Model> {
  private final ThreadModule module;

  private final Provider<RecordModel> modelProvider;

  public ThreadModule_ProvideModelFactory(
      ThreadModule module, Provider<RecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordContract.Model get() {
    // modelProvider.get() runs before provideModel on each call, so the model's own dependencies
    // are resolved first; no result is cached here.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ThreadModule_ProvideModelFactory create(
      ThreadModule module, Provider<RecordModel> modelProvider) {
    return new ThreadModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Same checked call as get(), but with a RecordModel the caller already has instead of one
   * pulled from a provider.
   */
  public static RecordContract.Model proxyProvideModel(
      ThreadModule instance, RecordModel recordModel) {
    return Preconditions.checkNotNull(instance.provideModel(recordModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
