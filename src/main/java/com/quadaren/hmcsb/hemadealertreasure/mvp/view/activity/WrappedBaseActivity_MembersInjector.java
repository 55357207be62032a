/*
 * Injects only the presenter into a WrappedBaseActivity by delegating to the base activity's
 * injector, with P tying the provider to the subclass's presenter type. It has no other fields to
 * fill, because mBlankTitle and mBlankImage come from view binding.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WrappedBaseActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<WrappedBaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public WrappedBaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<WrappedBaseActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new WrappedBaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(WrappedBaseActivity<P> instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
