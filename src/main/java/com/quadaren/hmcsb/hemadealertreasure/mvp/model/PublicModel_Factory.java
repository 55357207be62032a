/*
 * Creates PublicModel instances for the dependency graph from a provider of the repository
 * manager.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicModel_Factory implements Factory<PublicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PublicModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PublicModel get() {
    // Each call constructs a new PublicModel with a manager just taken from the provider.
    return new PublicModel(repositoryManagerProvider.get());
  }

  public static PublicModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PublicModel_Factory(repositoryManagerProvider);
  }
}
