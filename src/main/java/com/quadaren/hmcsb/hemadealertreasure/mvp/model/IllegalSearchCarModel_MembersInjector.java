/*
 * Fills IllegalSearchCarModel's injected AppComponent field on an existing instance. injectMembers
 * fetches a component from the stored provider and delegates to the static injectMAppComponent,
 * which the factory also calls directly with a component it already holds.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.di.component.AppComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IllegalSearchCarModel_MembersInjector implements MembersInjector<IllegalSearchCarModel> {
  private final Provider<AppComponent> mAppComponentProvider;

  public IllegalSearchCarModel_MembersInjector(Provider<AppComponent> mAppComponentProvider) {
    this.mAppComponentProvider = mAppComponentProvider;
  }

  public static MembersInjector<IllegalSearchCarModel> create(
      Provider<AppComponent> mAppComponentProvider) {
    return new IllegalSearchCarModel_MembersInjector(mAppComponentProvider);
  }

  @Override
  public void injectMembers(IllegalSearchCarModel instance) {
    injectMAppComponent(instance, mAppComponentProvider.get());
  }

  /**
   * Plain field assignment, so a null component is stored as it is.
   */
  public static void injectMAppComponent(IllegalSearchCarModel instance, AppComponent mAppComponent) {
    instance.mAppComponent = mAppComponent;
  }
}
