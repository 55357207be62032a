/*
 * Builds NotificationModel instances for the dependency graph from a provider of the repository
 * manager.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationModel_Factory implements Factory<NotificationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NotificationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NotificationModel get() {
    // Each call asks the provider for a manager and constructs a new NotificationModel. Any reuse
    // within a scope must come from whoever wraps this factory.
    return new NotificationModel(repositoryManagerProvider.get());
  }

  public static NotificationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NotificationModel_Factory(repositoryManagerProvider);
  }
}
