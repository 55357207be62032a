/*
 * Supplies ConfirmOrderContract.Model to the activity graph. get fetches a ConfirmOrderModel from
 * its provider, passes it to ConfirmOrderModule.provideConfirmOrderModel, and throws a
 * NullPointerException if the result is null. create pairs a module with that provider, and the
 * static proxy runs the same module call on a model the caller passes in.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.ConfirmOrderContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.ConfirmOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmOrderModule_ProvideConfirmOrderModelFactory
    implements Factory<ConfirmOrderContract.Model> {
  private final ConfirmOrderModule module;

  private final Provider<ConfirmOrderModel> modelProvider;

  public ConfirmOrderModule_ProvideConfirmOrderModelFactory(
      ConfirmOrderModule module, Provider<ConfirmOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConfirmOrderContract.Model get() {
    // A new provider lookup happens on each get, so any reuse of one model comes from that
    // provider.
    return Preconditions.checkNotNull(
        module.provideConfirmOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfirmOrderModule_ProvideConfirmOrderModelFactory create(
      ConfirmOrderModule module, Provider<ConfirmOrderModel> modelProvider) {
    return new ConfirmOrderModule_ProvideConfirmOrderModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ConfirmOrderModule#provideConfirmOrderModel(ConfirmOrderModel)}.
   */
  public static ConfirmOrderContract.Model proxyProvideConfirmOrderModel(
      ConfirmOrderModule instance, ConfirmOrderModel model) {
    // This skips the provider but keeps the same null rejection as get.
    return Preconditions.checkNotNull(
        instance.provideConfirmOrderModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
