/*
 * Supplies SubscribeContract.Model to the dependency graph by passing a SubscribeModel from its
 * provider through SubcribleModule.provideUserModel and rejecting a null result. The instance
 * get() route and the static proxy route apply the same null check.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.SubscribeContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.SubscribeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubcribleModule_ProvideUserModelFactory implements Factory<SubscribeContract.Model> {
  private final SubcribleModule module;

  private final Provider<SubscribeModel> subscribeModelProvider;

  public SubcribleModule_ProvideUserModelFactory(
      SubcribleModule module, Provider<SubscribeModel> subscribeModelProvider) {
    this.module = module;
    this.subscribeModelProvider = subscribeModelProvider;
  }

  @Override
  public SubscribeContract.Model get() {
    // Each call pulls a value from subscribeModelProvider again; nothing is cached in this class.
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUserModel(subscribeModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubcribleModule_ProvideUserModelFactory create(
      SubcribleModule module, Provider<SubscribeModel> subscribeModelProvider) {
    return new SubcribleModule_ProvideUserModelFactory(module, subscribeModelProvider);
  }

  public static SubscribeContract.Model proxyProvideUserModel(
      SubcribleModule instance, SubscribeModel subscribeModel) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(subscribeModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
