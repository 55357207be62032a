/*
 * Resolves RecordContract.Model for NewCarThreadModule. get() asks modelProvider for a RecordModel
 * and returns it through provideModel, which passes it back unchanged as the interface type. The
 * static proxy does the same for a supplied model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.RecordContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.RecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewCarThreadModule_ProvideModelFactory implements Factory<RecordContract.Model> {
  private final NewCarThreadModule module;

  /**
   * Supplies the RecordModel implementation; its construction is set by RecordModel's own binding.
   */
  private final Provider<RecordModel> modelProvider;

  public NewCarThreadModule_ProvideModelFactory(NewCarThreadModule module, Provider<RecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordContract.Model get() {
    // A fresh provider lookup happens on every get(), so reuse depends on the provider's caching.
    // A null result is turned into NullPointerException.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarThreadModule_ProvideModelFactory create(NewCarThreadModule module, Provider<RecordModel> modelProvider) {
    return new NewCarThreadModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Returns the carBidRecordsModel argument itself, or throws NullPointerException when it is
   * null.
   */
  public static RecordContract.Model proxyProvideModel(NewCarThreadModule instance, RecordModel carBidRecordsModel) {
    return Preconditions.checkNotNull(instance.provideModel(carBidRecordsModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
