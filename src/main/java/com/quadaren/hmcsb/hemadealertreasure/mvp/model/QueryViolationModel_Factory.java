/*
 * Creates QueryViolationModel instances for the dependency graph from a provider of the repository
 * manager.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryViolationModel_Factory implements Factory<QueryViolationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QueryViolationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QueryViolationModel get() {
    // Each call constructs a new QueryViolationModel with a manager freshly obtained from the
    // provider.
    return new QueryViolationModel(repositoryManagerProvider.get());
  }

  public static QueryViolationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QueryViolationModel_Factory(repositoryManagerProvider);
  }
}
