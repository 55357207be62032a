/*
 * Gives an OldCarSubscribeFragment its presenter. The injector keeps a Provider of
 * SubscribePresenter, and each injectMembers call takes one get() from it and passes the result to
 * the base fragment's presenter injector.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SubscribePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OldCarSubscribeFragment_MembersInjector implements MembersInjector<OldCarSubscribeFragment> {
  private final Provider<SubscribePresenter> mPresenterProvider;

  public OldCarSubscribeFragment_MembersInjector(Provider<SubscribePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OldCarSubscribeFragment> create(
      Provider<SubscribePresenter> mPresenterProvider) {
    return new OldCarSubscribeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OldCarSubscribeFragment instance) {
    // The presenter is the only member set here, and the base injector's helper assigns it, so
    // this class has no field setters of its own.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
