/*
 * Dagger factory that builds a new ViolationOrderDetailModel on every get(), passing it an
 * IRepositoryManager taken from its provider.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViolationOrderDetailModel_Factory implements Factory<ViolationOrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ViolationOrderDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ViolationOrderDetailModel get() {
    // No scoping here, so each call creates a separate model.
    return new ViolationOrderDetailModel(repositoryManagerProvider.get());
  }

  /**
   * Static entry used by the Dagger component to wire the provider.
   */
  public static ViolationOrderDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ViolationOrderDetailModel_Factory(repositoryManagerProvider);
  }
}
