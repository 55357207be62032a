/*
 * Creates SynchronousModel instances for the dependency graph from a provider of the repository
 * manager.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SynchronousModel_Factory implements Factory<SynchronousModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SynchronousModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SynchronousModel get() {
    // Each call builds a new SynchronousModel with a manager just taken from the provider. This
    // factory caches nothing.
    return new SynchronousModel(repositoryManagerProvider.get());
  }

  public static SynchronousModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SynchronousModel_Factory(repositoryManagerProvider);
  }
}
