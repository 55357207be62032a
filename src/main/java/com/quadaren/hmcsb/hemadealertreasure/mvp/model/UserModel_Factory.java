/*
 * Builds UserModel for the dependency graph in two steps: constructor injection of the repository
 * manager, then field injection of the AppComponent.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModel_Factory implements Factory<UserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<AppComponent> mAppComponentProvider;

  public UserModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<AppComponent> mAppComponentProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mAppComponentProvider = mAppComponentProvider;
  }

  @Override
  public UserModel get() {
    UserModel instance = new UserModel(repositoryManagerProvider.get());
    // Field injection runs after the constructor returns, so the UserModel constructor cannot use
    // mAppComponent.
    UserModel_MembersInjector.injectMAppComponent(instance, mAppComponentProvider.get());
    return instance;
  }

  public static UserModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<AppComponent> mAppComponentProvider) {
    return new UserModel_Factory(repositoryManagerProvider, mAppComponentProvider);
  }

  /**
   * Builds a UserModel with constructor injection only. mAppComponent is not set here, so the
   * caller must inject it separately.
   */
  public static UserModel newUserModel(IRepositoryManager repositoryManager) {
    return new UserModel(repositoryManager);
  }
}
