/*
 * Supplies VerifyPhonePresenter instances to Dagger: each get call pulls a model and a view from
 * the stored providers and constructs a new presenter. No member injection follows, because the
 * presenter has no injected fields.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyPhonePresenter_Factory implements Factory<VerifyPhonePresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.VerifyPhone> rootViewProvider;

  public VerifyPhonePresenter_Factory(Provider<UserContract.Model> modelProvider,
      Provider<UserContract.VerifyPhone> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public VerifyPhonePresenter get() {
    return new VerifyPhonePresenter(modelProvider.get(), rootViewProvider.get());
  }

  // Wraps the two providers without calling them; they are queried only when get runs.
  public static VerifyPhonePresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.VerifyPhone> rootViewProvider) {
    return new VerifyPhonePresenter_Factory(modelProvider, rootViewProvider);
  }
}
