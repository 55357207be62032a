/*
 * Supplies FinalModel to Dagger by calling its constructor with a repository manager resolved from
 * the stored provider on every get().
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory that builds a new FinalModel on each get call from the provided repository manager.
 */
public final class FinalModel_Factory implements Factory<FinalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FinalModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FinalModel get() {
    // Only constructor injection; the model gets no members injected after it is built.
    return new FinalModel(repositoryManagerProvider.get());
  }

  public static FinalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Wraps the provider without resolving it; the manager is fetched only when get() runs.
    return new FinalModel_Factory(repositoryManagerProvider);
  }
}
