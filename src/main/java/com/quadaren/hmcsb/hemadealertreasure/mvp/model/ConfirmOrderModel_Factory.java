/*
 * Creates ConfirmOrderModel objects for Dagger's Factory interface. get() resolves an
 * IRepositoryManager for the constructor, then sets the mAppComponent field through
 * ConfirmOrderModel_MembersInjector.injectMAppComponent with a component from the second provider.
 * Both providers are kept for the factory's lifetime and read on every get(). newConfirmOrderModel
 * does only the constructor step.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A creator is used for inject the factory class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmOrderModel_Factory implements Factory<ConfirmOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<AppComponent> mAppComponentProvider;

  // Only stores the providers; nothing is resolved until get() is called.
  public ConfirmOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<AppComponent> mAppComponentProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mAppComponentProvider = mAppComponentProvider;
  }

  @Override
  public ConfirmOrderModel get() {
    // The repository goes in through the constructor and the component is assigned afterwards, so
    // it is unset during construction.
    ConfirmOrderModel instance = new ConfirmOrderModel(repositoryManagerProvider.get());
    // If the component provider throws here, the new instance is discarded and get() fails with
    // that exception.
    ConfirmOrderModel_MembersInjector.injectMAppComponent(instance, mAppComponentProvider.get());
    return instance;
  }

  // Providers are kept and resolved again on every get(), giving a new model each time.
  public static ConfirmOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<AppComponent> mAppComponentProvider) {
    return new ConfirmOrderModel_Factory(repositoryManagerProvider, mAppComponentProvider);
  }

  // Leaves mAppComponent null until something injects it.
  public static ConfirmOrderModel newConfirmOrderModel(IRepositoryManager repositoryManager) {
    return new ConfirmOrderModel(repositoryManager);
  }
}
