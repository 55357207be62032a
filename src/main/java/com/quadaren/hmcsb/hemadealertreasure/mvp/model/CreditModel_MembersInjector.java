/*
 * Sets the AppComponent field of a CreditModel that already exists. injectMembers resolves a
 * component from the stored provider and calls the static injectMAppComponent, which
 * CreditModel_Factory also uses right after construction.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.di.component.AppComponent;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditModel_MembersInjector implements MembersInjector<CreditModel> {
  private final Provider<AppComponent> mAppComponentProvider;

  public CreditModel_MembersInjector(Provider<AppComponent> mAppComponentProvider) {
    this.mAppComponentProvider = mAppComponentProvider;
  }

  public static MembersInjector<CreditModel> create(Provider<AppComponent> mAppComponentProvider) {
    return new CreditModel_MembersInjector(mAppComponentProvider);
  }

  @Override
  public void injectMembers(CreditModel instance) {
    // Gets a component from the provider on every call; an unscoped provider may give a new one.
    injectMAppComponent(instance, mAppComponentProvider.get());
  }

  // The factory calls this too, so both paths assign the field in one place.
  public static void injectMAppComponent(CreditModel instance, AppComponent mAppComponent) {
    // Writing the field directly requires mAppComponent to be accessible from this package; a null
    // argument is stored unchanged.
    instance.mAppComponent = mAppComponent;
  }
}
