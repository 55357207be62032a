/*
 * Creates CarModel objects for Dagger. get() first builds a CarModel from the repository manager
 * provider, then passes the instance and the AppComponent from the second provider to
 * CarModel_MembersInjector to fill its field. Every call yields a new model.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creator is used for inject the factory class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarModel_Factory implements Factory<CarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<AppComponent> mAppComponentProvider;

  public CarModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<AppComponent> mAppComponentProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mAppComponentProvider = mAppComponentProvider;
  }

  @Override
  public CarModel get() {
    CarModel instance = new CarModel(repositoryManagerProvider.get());
    // Runs after the constructor because it needs the instance; without it the model's
    // mAppComponent would remain unset.
    CarModel_MembersInjector.injectMAppComponent(instance, mAppComponentProvider.get());
    return instance;
  }

  public static CarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<AppComponent> mAppComponentProvider) {
    return new CarModel_Factory(repositoryManagerProvider, mAppComponentProvider);
  }

  // Builds the model without field injection, so mAppComponent is left for the caller to set.
  public static CarModel newCarModel(IRepositoryManager repositoryManager) {
    return new CarModel(repositoryManager);
  }
}
