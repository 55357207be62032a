/*
 * Creates RecordModel instances for the dependency graph from a provider of the repository
 * manager.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordModel_Factory implements Factory<RecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RecordModel get() {
    // Each call builds a new RecordModel with a manager just taken from the provider. This factory
    // caches nothing.
    return new RecordModel(repositoryManagerProvider.get());
  }

  public static RecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RecordModel_Factory(repositoryManagerProvider);
  }
}
