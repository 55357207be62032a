/*
 * Supplies RecordContract.Model by fetching a RecordModel from modelProvider and handing it
 * through NewCarBidRecordsModule.provideModel unchanged. get() serves the Factory interface,
 * create() pairs a module with the provider, and the static proxy does the same with a RecordModel
 * the caller already holds.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.RecordContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.RecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewCarBidRecordsModule_ProvideModelFactory implements Factory<RecordContract.Model> {
  private final NewCarBidRecordsModule module;

  private final Provider<RecordModel> modelProvider;

  public NewCarBidRecordsModule_ProvideModelFactory(
      NewCarBidRecordsModule module, Provider<RecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordContract.Model get() {
    // The model is requested from modelProvider on every call and not stored here; a null result
    // makes checkNotNull throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarBidRecordsModule_ProvideModelFactory create(
      NewCarBidRecordsModule module, Provider<RecordModel> modelProvider) {
    return new NewCarBidRecordsModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link NewCarBidRecordsModule#provideModel(RecordModel)}. */
  public static RecordContract.Model proxyProvideModel(
      NewCarBidRecordsModule instance, RecordModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
