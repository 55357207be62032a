/*
 * Supplies SeekDetailActivity with its presenter. The provider is stored at construction and read
 * once per injectMembers call, and the value goes to the shared base-activity injector rather than
 * to a field of this class.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SeekDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeekDetailActivity_MembersInjector
    implements MembersInjector<SeekDetailActivity> {
  private final Provider<SeekDetailPresenter> mPresenterProvider;

  public SeekDetailActivity_MembersInjector(Provider<SeekDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SeekDetailActivity> create(
      Provider<SeekDetailPresenter> mPresenterProvider) {
    return new SeekDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SeekDetailActivity instance) {
    // Calls get() again on each injection; whether that returns a new or a shared presenter
    // depends on the provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
