/*
 * Builds SettingPresenter from a model provider and a view provider, with a new presenter on each
 * get(). The constructor reads the view's activity, so the view provider must supply a view that
 * can return one.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.Setting> rootViewProvider;

  public SettingPresenter_Factory(Provider<UserContract.Model> modelProvider,
      Provider<UserContract.Setting> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SettingPresenter get() {
    return new SettingPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static SettingPresenter_Factory create(Provider<UserContract.Model> modelProvider,
      Provider<UserContract.Setting> rootViewProvider) {
    return new SettingPresenter_Factory(modelProvider, rootViewProvider);
  }
}
