/*
 * Fills UserModel's mAppComponent field after construction, either through injectMembers with the
 * stored provider or through the static helper with a ready component.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.di.component.AppComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserModel_MembersInjector implements MembersInjector<UserModel> {
  private final Provider<AppComponent> mAppComponentProvider;

  public UserModel_MembersInjector(Provider<AppComponent> mAppComponentProvider) {
    this.mAppComponentProvider = mAppComponentProvider;
  }

  public static MembersInjector<UserModel> create(Provider<AppComponent> mAppComponentProvider) {
    return new UserModel_MembersInjector(mAppComponentProvider);
  }

  @Override
  public void injectMembers(UserModel instance) {
    injectMAppComponent(instance, mAppComponentProvider.get());
  }

  public static void injectMAppComponent(UserModel instance, AppComponent mAppComponent) {
    // Because this is a plain field assignment from another class, mAppComponent must not be
    // private in UserModel. A later call overwrites any earlier value.
    instance.mAppComponent = mAppComponent;
  }
}
