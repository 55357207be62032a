/*
 * Supplies the presenter to a SynchronousFragment: each injectMembers call takes an instance from
 * the provider and stores it in the base fragment's mPresenter field.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SynchronousPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SynchronousFragment_MembersInjector implements MembersInjector<SynchronousFragment> {
  private final Provider<SynchronousPresenter> mPresenterProvider;

  public SynchronousFragment_MembersInjector(Provider<SynchronousPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SynchronousFragment> create(
      Provider<SynchronousPresenter> mPresenterProvider) {
    return new SynchronousFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SynchronousFragment instance) {
    // Uses the base fragment's injector, since mPresenter is declared in the base class, not in
    // SynchronousFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
