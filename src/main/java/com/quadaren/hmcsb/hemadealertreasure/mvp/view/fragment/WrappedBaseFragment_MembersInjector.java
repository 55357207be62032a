/*
 * Gives a WrappedBaseFragment its presenter by taking one from the stored provider and passing it
 * to the base fragment's injector, which sets it on the fragment. The static create method does
 * the same as calling the constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.mellania.mvpbase.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WrappedBaseFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<WrappedBaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public WrappedBaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<WrappedBaseFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new WrappedBaseFragment_MembersInjector<>(mPresenterProvider);
  }

  @Override
  public void injectMembers(WrappedBaseFragment<P> instance) {
    // The provider is asked again on each call, so injecting two fragments means two get() calls.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
