/*
 * Produces CommonFragmentModel objects for Dagger. get() creates the model with the repository
 * manager from the first provider, then CommonFragmentModel_MembersInjector sets mAppComponent
 * from the second provider. Every get() returns a new instance, and both providers are queried
 * again each time.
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
public final class CommonFragmentModel_Factory implements Factory<CommonFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<AppComponent> mAppComponentProvider;

  public CommonFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<AppComponent> mAppComponentProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mAppComponentProvider = mAppComponentProvider;
  }

  @Override
  public CommonFragmentModel get() {
    CommonFragmentModel instance = new CommonFragmentModel(repositoryManagerProvider.get());
    // Injection after construction completes the object; a model returned without this step would
    // have no AppComponent.
    CommonFragmentModel_MembersInjector.injectMAppComponent(instance, mAppComponentProvider.get());
    return instance;
  }

  // Only stores the two providers; neither is queried until get() is called.
  public static CommonFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<AppComponent> mAppComponentProvider) {
    return new CommonFragmentModel_Factory(repositoryManagerProvider, mAppComponentProvider);
  }

  // Bypasses field injection, so the caller must set mAppComponent on the result itself.
  public static CommonFragmentModel newCommonFragmentModel(IRepositoryManager repositoryManager) {
    return new CommonFragmentModel(repositoryManager);
  }
}
