/*
 * Builds a RealnamePresenter from a UserContract.Model and a UserContract.Realname view, each
 * taken from its own provider. create only stores the two providers. Each get call constructs a
 * new presenter from whatever the providers return at that moment.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealnamePresenter_Factory implements Factory<RealnamePresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.Realname> rootViewProvider;

  public RealnamePresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.Realname> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RealnamePresenter get() {
    // Both providers are asked on every call, so two get calls can return presenters with
    // different view or model objects.
    return new RealnamePresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static RealnamePresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.Realname> rootViewProvider) {
    return new RealnamePresenter_Factory(modelProvider, rootViewProvider);
  }
}
