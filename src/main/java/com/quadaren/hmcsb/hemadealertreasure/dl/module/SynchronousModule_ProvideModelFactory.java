/*
 * Hands out SynchchronousContract.Model by feeding a SynchronousModel from orderModelProvider into
 * SynchronousModule.provideModel. Both get() and the static proxy throw NullPointerException when
 * that call yields null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.SynchchronousContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.SynchronousModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SynchronousModule_ProvideModelFactory
        implements Factory<SynchchronousContract.Model> {
  private final SynchronousModule module;

  /**
   * Source of the SynchronousModel argument; it is read once per get() call and never in the
   * constructor.
   */
  private final Provider<SynchronousModel> orderModelProvider;

  public SynchronousModule_ProvideModelFactory(
      SynchronousModule module, Provider<SynchronousModel> orderModelProvider) {
    this.module = module;
    this.orderModelProvider = orderModelProvider;
  }

  @Override
  public SynchchronousContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(orderModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SynchronousModule_ProvideModelFactory create(
      SynchronousModule module, Provider<SynchronousModel> orderModelProvider) {
    return new SynchronousModule_ProvideModelFactory(module, orderModelProvider);
  }

  /**
   * Lets callers that already hold a module and a SynchronousModel get the same checked result
   * without building a factory.
   */
  public static SynchchronousContract.Model proxyProvideModel(
      SynchronousModule instance, SynchronousModel synchronousModel) {
    return Preconditions.checkNotNull(
        instance.provideModel(synchronousModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
