/*
 * Turns ViolationOrderDetailModule.provideViolationOrderDetailModel into a Factory for the
 * contract's Model. get() pulls a concrete ViolationOrderDetailModel from the stored provider and
 * returns it through the module as the interface type. The module returns its argument unchanged,
 * so callers see exactly the instance the provider built. A null result raises a
 * NullPointerException with the message shown, and the static proxy applies the same check to a
 * supplied model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.ViolationOrderDetailContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.ViolationOrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViolationOrderDetailModule_ProvideViolationOrderDetailModelFactory
    implements Factory<ViolationOrderDetailContract.Model> {
  private final ViolationOrderDetailModule module;

  private final Provider<ViolationOrderDetailModel> modelProvider;

  public ViolationOrderDetailModule_ProvideViolationOrderDetailModelFactory(
      ViolationOrderDetailModule module, Provider<ViolationOrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ViolationOrderDetailContract.Model get() {
    // The provider is asked on each call; this class holds no instance of its own.
    return Preconditions.checkNotNull(
        module.provideViolationOrderDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViolationOrderDetailModule_ProvideViolationOrderDetailModelFactory create(
      ViolationOrderDetailModule module, Provider<ViolationOrderDetailModel> modelProvider) {
    return new ViolationOrderDetailModule_ProvideViolationOrderDetailModelFactory(
        module, modelProvider);
  }

  public static ViolationOrderDetailContract.Model proxyProvideViolationOrderDetailModel(
      ViolationOrderDetailModule instance, ViolationOrderDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideViolationOrderDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
