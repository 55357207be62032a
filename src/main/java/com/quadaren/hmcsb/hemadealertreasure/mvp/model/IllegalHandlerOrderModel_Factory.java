/*
 * Supplies IllegalHandlerOrderModel instances for injection: create wraps a provider of the
 * repository manager, and each get call asks that provider for a manager and passes it to a new
 * model's constructor, so every get returns a fresh model.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IllegalHandlerOrderModel_Factory implements Factory<IllegalHandlerOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public IllegalHandlerOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public IllegalHandlerOrderModel get() {
    return new IllegalHandlerOrderModel(repositoryManagerProvider.get());
  }

  public static IllegalHandlerOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new IllegalHandlerOrderModel_Factory(repositoryManagerProvider);
  }
}
