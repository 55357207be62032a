/*
 * Builds CarListModel instances for Dagger. get() constructs the model with a repository manager
 * taken from its provider, then sets the mAppComponent field through CarListModel_MembersInjector
 * before returning it. Each get() call creates a new model and asks both providers again.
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
public final class CarListModel_Factory implements Factory<CarListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<AppComponent> mAppComponentProvider;

  public CarListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<AppComponent> mAppComponentProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mAppComponentProvider = mAppComponentProvider;
  }

  @Override
  public CarListModel get() {
    CarListModel instance = new CarListModel(repositoryManagerProvider.get());
    // Field injection has to follow construction because it writes onto the finished instance; if
    // this step is dropped, mAppComponent stays unset.
    CarListModel_MembersInjector.injectMAppComponent(instance, mAppComponentProvider.get());
    return instance;
  }

  public static CarListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<AppComponent> mAppComponentProvider) {
    return new CarListModel_Factory(repositoryManagerProvider, mAppComponentProvider);
  }

  // Only runs the constructor, so the returned model's mAppComponent is not set until someone
  // injects it.
  public static CarListModel newCarListModel(IRepositoryManager repositoryManager) {
    return new CarListModel(repositoryManager);
  }
}
