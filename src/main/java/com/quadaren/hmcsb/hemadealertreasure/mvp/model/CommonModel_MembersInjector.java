/*
 * Sets the mAppComponent field on a CommonModel that already exists. injectMembers pulls a
 * component from the stored provider and delegates to the static injectMAppComponent, which
 * CommonModel_Factory also calls right after construction, so both entry points share one
 * assignment.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.di.component.AppComponent;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonModel_MembersInjector implements MembersInjector<CommonModel> {
  private final Provider<AppComponent> mAppComponentProvider;

  public CommonModel_MembersInjector(Provider<AppComponent> mAppComponentProvider) {
    this.mAppComponentProvider = mAppComponentProvider;
  }

  public static MembersInjector<CommonModel> create(Provider<AppComponent> mAppComponentProvider) {
    return new CommonModel_MembersInjector(mAppComponentProvider);
  }

  @Override
  public void injectMembers(CommonModel instance) {
    // Gets a component from the provider on every call; an unscoped provider may give a new one.
    injectMAppComponent(instance, mAppComponentProvider.get());
  }

  // The factory calls this too, so both paths assign the field in one place.
  public static void injectMAppComponent(CommonModel instance, AppComponent mAppComponent) {
    // Direct field access needs mAppComponent to be visible in this package, and a null component
    // is stored without complaint.
    instance.mAppComponent = mAppComponent;
  }
}
