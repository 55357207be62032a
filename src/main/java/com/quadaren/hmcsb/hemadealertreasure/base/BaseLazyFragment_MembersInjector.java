/*
 * Dagger members injector for BaseLazyFragment: it holds a presenter provider and, on each
 * injectMembers call, takes one presenter from it and passes it to BaseFragment's injector for the
 * mPresenter member.
 */
package com.quadaren.hmcsb.hemadealertreasure.base;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.mellania.mvpbase.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLazyFragment_MembersInjector<P extends IPresenter> implements MembersInjector<BaseLazyFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseLazyFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseLazyFragment<P>> create(Provider<P> mPresenterProvider) {
    return new BaseLazyFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseLazyFragment<P> instance) {
    // Calls get() once per injection; whether that yields a new presenter depends on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
