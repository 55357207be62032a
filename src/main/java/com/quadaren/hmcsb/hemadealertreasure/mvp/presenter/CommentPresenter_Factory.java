/*
 * Supplies CommentPresenter instances from a UserContract model provider and a CommentView
 * provider, with no field injection step.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.CommentView> rootViewProvider;

  public CommentPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.CommentView> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CommentPresenter get() {
    // Each call builds a new presenter from fresh provider values; the static create method only
    // wraps the two providers.
    return new CommentPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static CommentPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.CommentView> rootViewProvider) {
    return new CommentPresenter_Factory(modelProvider, rootViewProvider);
  }
}
