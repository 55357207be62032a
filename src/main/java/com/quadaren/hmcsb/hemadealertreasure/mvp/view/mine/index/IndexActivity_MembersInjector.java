/*
 * Injects an IndexActivity by taking an IndexPresenter from the provider and storing it, through
 * BaseActivity_MembersInjector, in the inherited mPresenter field. Whether that instance is new or
 * shared is up to the provider. IndexActivity.onViewClick relies on mPresenter being set this way.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.mine.index;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexActivity_MembersInjector implements MembersInjector<IndexActivity> {
  private final Provider<IndexPresenter> mPresenterProvider;

  public IndexActivity_MembersInjector(Provider<IndexPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndexActivity> create(
      Provider<IndexPresenter> mPresenterProvider) {
    return new IndexActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndexActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
