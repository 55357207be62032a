/*
 * Creates IllegalSearchCarModel instances in two steps: get builds the model through its
 * constructor with a repository manager from one provider, then writes an AppComponent from a
 * second provider into the model's injected field through the members injector. create only builds
 * the factory from the two providers. newIllegalSearchCarModel constructs a model without the
 * field step.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IllegalSearchCarModel_Factory implements Factory<IllegalSearchCarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<AppComponent> mAppComponentProvider;

  public IllegalSearchCarModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<AppComponent> mAppComponentProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mAppComponentProvider = mAppComponentProvider;
  }

  @Override
  public IllegalSearchCarModel get() {
    IllegalSearchCarModel instance =
        newIllegalSearchCarModel(repositoryManagerProvider.get());
    // Runs after construction, so the field is set only once the constructor has finished; a model
    // built by newIllegalSearchCarModel alone keeps it null.
    IllegalSearchCarModel_MembersInjector.injectMAppComponent(instance, mAppComponentProvider.get());
    return instance;
  }

  public static IllegalSearchCarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<AppComponent> mAppComponentProvider) {
    return new IllegalSearchCarModel_Factory(repositoryManagerProvider, mAppComponentProvider);
  }

  public static IllegalSearchCarModel newIllegalSearchCarModel(
      IRepositoryManager repositoryManager) {
    return new IllegalSearchCarModel(repositoryManager);
  }
}
