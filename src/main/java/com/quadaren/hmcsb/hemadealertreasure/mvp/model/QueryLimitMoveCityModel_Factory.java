/*
 * Creates QueryLimitMoveCityModel instances for the dependency graph from a provider of the
 * repository manager.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryLimitMoveCityModel_Factory
    implements Factory<QueryLimitMoveCityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QueryLimitMoveCityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QueryLimitMoveCityModel get() {
    // Each call builds a new QueryLimitMoveCityModel with a manager just taken from the provider,
    // so instances are not shared by this factory.
    return new QueryLimitMoveCityModel(repositoryManagerProvider.get());
  }

  public static QueryLimitMoveCityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QueryLimitMoveCityModel_Factory(repositoryManagerProvider);
  }
}
