/*
 * Supplies SubscribeManagerActivity's presenter for Dagger: each injectMembers call takes a
 * presenter from the provider and stores it with BaseActivity_MembersInjector.injectMPresenter.
 * This sets mPresenter once the component injects the activity in setupActivityComponent.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SubscribePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeManagerActivity_MembersInjector implements MembersInjector<SubscribeManagerActivity> {
  /**
   * The source of presenters, set once in the constructor and read on every injection.
   */
  private final Provider<SubscribePresenter> mPresenterProvider;

  public SubscribeManagerActivity_MembersInjector(Provider<SubscribePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubscribeManagerActivity> create(
      Provider<SubscribePresenter> mPresenterProvider) {
    return new SubscribeManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubscribeManagerActivity instance) {
    // Calls get() on every injection, so whether a new or a shared presenter comes back depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
