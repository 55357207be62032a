/*
 * Dagger factory for AuthenPresenter that calls its two-argument constructor with values from the
 * model and view providers on every get(). No field injection is done here, unlike the factories
 * for presenters that have injected fields.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenPresenter_Factory implements Factory<AuthenPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.Authen> rootViewProvider;

  public AuthenPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.Authen> rootViewProvider) {  this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AuthenPresenter get() {
    return new AuthenPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static AuthenPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.Authen> rootViewProvider) {  return new AuthenPresenter_Factory(modelProvider, rootViewProvider);
  }
}
