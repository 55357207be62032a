/*
 * Assigns the AppComponent to a CommonFragmentModel that already exists. injectMembers resolves
 * the component through its provider on each call and delegates to the static setter, which
 * CommonFragmentModel_Factory also calls right after it constructs a model.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.di.component.AppComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonFragmentModel_MembersInjector implements MembersInjector<CommonFragmentModel> {
  private final Provider<AppComponent> mAppComponentProvider;

  public CommonFragmentModel_MembersInjector(Provider<AppComponent> mAppComponentProvider) {
    this.mAppComponentProvider = mAppComponentProvider;
  }

  public static MembersInjector<CommonFragmentModel> create(
      Provider<AppComponent> mAppComponentProvider) {
    return new CommonFragmentModel_MembersInjector(mAppComponentProvider);
  }

  @Override
  public void injectMembers(CommonFragmentModel instance) {
    injectMAppComponent(instance, mAppComponentProvider.get());
  }

  public static void injectMAppComponent(CommonFragmentModel instance, AppComponent mAppComponent) {
    // Writes the field directly, so CommonFragmentModel must expose it to this package; the value,
    // even null, is stored unchecked.
    instance.mAppComponent = mAppComponent;
  }
}
