/*
 * Fills the mAppComponent field of an existing CarModel. The instance method takes the component
 * from its provider, and the static setter does the assignment so CarModel_Factory can reuse it
 * without a provider.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.di.component.AppComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarModel_MembersInjector implements MembersInjector<CarModel> {
  private final Provider<AppComponent> mAppComponentProvider;

  public CarModel_MembersInjector(Provider<AppComponent> mAppComponentProvider) {
    this.mAppComponentProvider = mAppComponentProvider;
  }

  public static MembersInjector<CarModel> create(Provider<AppComponent> mAppComponentProvider) {
    return new CarModel_MembersInjector(mAppComponentProvider);
  }

  @Override
  public void injectMembers(CarModel instance) {
    injectMAppComponent(instance, mAppComponentProvider.get());
  }

  public static void injectMAppComponent(CarModel instance, AppComponent mAppComponent) {
    // Assigns the field directly, which requires it to be accessible from this package; a null
    // component is stored without a check.
    instance.mAppComponent = mAppComponent;
  }
}
