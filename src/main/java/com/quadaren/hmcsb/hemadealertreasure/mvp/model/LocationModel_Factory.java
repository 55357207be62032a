/*
 * Supplies LocationModel instances: each get call pulls a repository manager from the stored
 * provider and constructs a new model, while the static create only wraps the provider and builds
 * nothing yet.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationModel_Factory implements Factory<LocationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LocationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LocationModel get() {
    return new LocationModel(repositoryManagerProvider.get());
  }

  public static LocationModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LocationModel_Factory(repositoryManagerProvider);
  }
}
