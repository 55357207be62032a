package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.MainContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<MainContract.View> rootViewProvider;

  public MainPresenter_Factory(Provider<UserContract.Model> modelProvider, Provider<MainContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MainPresenter get() {
    return new MainPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static MainPresenter_Factory create(Provider<UserContract.Model> modelProvider, Provider<MainContract.View> rootViewProvider) {
    return new MainPresenter_Factory(modelProvider, rootViewProvider);
  }
}
