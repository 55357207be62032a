/*
 * Dagger MembersInjector for NewCarSubManagerFragment. Each injectMembers call takes a
 * SubscribePresenter from the provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the fragment's presenter field.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SubscribePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCarSubManagerFragment_MembersInjector
    implements MembersInjector<NewCarSubManagerFragment> {
  private final Provider<SubscribePresenter> mPresenterProvider;

  public NewCarSubManagerFragment_MembersInjector(
      Provider<SubscribePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCarSubManagerFragment> create(
      Provider<SubscribePresenter> mPresenterProvider) {
    return new NewCarSubManagerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCarSubManagerFragment instance) {
    // get() is called on every injection; whether it returns a new presenter each time depends on
    // how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
