/*
 * Sets the mAppComponent field of an already built CarListModel. injectMembers reads the value
 * from the stored provider and passes it to the static injectMAppComponent, which
 * CarListModel_Factory also calls directly right after construction.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.di.component.AppComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarListModel_MembersInjector implements MembersInjector<CarListModel> {
  private final Provider<AppComponent> mAppComponentProvider;

  public CarListModel_MembersInjector(Provider<AppComponent> mAppComponentProvider) {
    this.mAppComponentProvider = mAppComponentProvider;
  }

  public static MembersInjector<CarListModel> create(
      Provider<AppComponent> mAppComponentProvider) {
    return new CarListModel_MembersInjector(mAppComponentProvider);
  }

  @Override
  public void injectMembers(CarListModel instance) {
    injectMAppComponent(instance, mAppComponentProvider.get());
  }

  public static void injectMAppComponent(CarListModel instance, AppComponent mAppComponent) {
    // The field is assigned directly, so it cannot be private to CarListModel; whatever value is
    // passed, null included, is stored as is.
    instance.mAppComponent = mAppComponent;
  }
}
