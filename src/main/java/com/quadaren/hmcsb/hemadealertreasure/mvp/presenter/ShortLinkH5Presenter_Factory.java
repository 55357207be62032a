/*
 * Builds ShortLinkH5Presenter instances for Dagger by passing the model and view from their
 * providers to the constructor, and get() creates a new presenter on each call.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortLinkH5Presenter_Factory
    implements Factory<ShortLinkH5Presenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.ShortLinkH5> rootViewProvider;

  public ShortLinkH5Presenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.ShortLinkH5> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ShortLinkH5Presenter get() {
    // No members-injection step follows, because this presenter has only constructor arguments and
    // no injected fields.
    return new ShortLinkH5Presenter(modelProvider.get(), rootViewProvider.get());
  }

  public static ShortLinkH5Presenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.ShortLinkH5> rootViewProvider) {
    return new ShortLinkH5Presenter_Factory(modelProvider, rootViewProvider);
  }
}
