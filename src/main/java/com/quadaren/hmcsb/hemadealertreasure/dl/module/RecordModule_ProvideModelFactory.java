/*
 * Turns a RecordModel from the injected provider into the RecordContract.Model binding by calling
 * RecordModule.provideModel. The result is checked for null. The create method builds the factory
 * for a component. The static proxy does the same conversion for a module and model that the
 * caller supplies.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.RecordContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.RecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordModule_ProvideModelFactory implements Factory<RecordContract.Model> {
  private final RecordModule module;

  private final Provider<RecordModel> modelProvider;

  public RecordModule_ProvideModelFactory(
      RecordModule module, Provider<RecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A fresh lookup on modelProvider happens per call. When provideModel returns null, checkNotNull
   * throws NullPointerException carrying the message shown.
   */
  @Override
  public RecordContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecordModule_ProvideModelFactory create(
      RecordModule module, Provider<RecordModel> modelProvider) {
    return new RecordModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link RecordModule#provideModel(RecordModel)}. */
  public static RecordContract.Model proxyProvideModel(RecordModule instance, RecordModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
