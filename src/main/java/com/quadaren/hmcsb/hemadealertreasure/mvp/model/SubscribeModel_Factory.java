/*
 * Creates SubscribeModel instances for the dependency graph from a provider of the repository
 * manager.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeModel_Factory implements Factory<SubscribeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SubscribeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SubscribeModel get() {
    // Each call constructs a new SubscribeModel with a manager freshly taken from the provider.
    // This factory caches nothing.
    return new SubscribeModel(repositoryManagerProvider.get());
  }

  public static SubscribeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SubscribeModel_Factory(repositoryManagerProvider);
  }
}
