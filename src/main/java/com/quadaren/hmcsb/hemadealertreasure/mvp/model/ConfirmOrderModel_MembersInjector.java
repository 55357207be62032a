/*
 * Assigns the AppComponent field of an existing ConfirmOrderModel. injectMembers fetches a
 * component from the stored provider and passes it to the static injectMAppComponent, the same
 * method ConfirmOrderModel_Factory calls after construction.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.di.component.AppComponent;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmOrderModel_MembersInjector implements MembersInjector<ConfirmOrderModel> {
  private final Provider<AppComponent> mAppComponentProvider;

  public ConfirmOrderModel_MembersInjector(Provider<AppComponent> mAppComponentProvider) {
    this.mAppComponentProvider = mAppComponentProvider;
  }

  public static MembersInjector<ConfirmOrderModel> create(Provider<AppComponent> mAppComponentProvider) {
    return new ConfirmOrderModel_MembersInjector(mAppComponentProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderModel instance) {
    // Gets a component from the provider on every call; an unscoped provider may give a new one.
    injectMAppComponent(instance, mAppComponentProvider.get());
  }

  // The factory calls this too, so both paths assign the field in one place.
  public static void injectMAppComponent(ConfirmOrderModel instance, AppComponent mAppComponent) {
    // The assignment reaches the field directly, so mAppComponent must stay visible to this
    // package; null is stored as is.
    instance.mAppComponent = mAppComponent;
  }
}
