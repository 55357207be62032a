/*
 * Sets the activity's presenter. injectMembers takes a SubscribePresenter from the provider and
 * stores it through BaseActivity_MembersInjector.injectMPresenter; create is a static factory for
 * this injector.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SubscribePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditNewCarSubscribeActivity_MembersInjector implements MembersInjector<EditNewCarSubscribeActivity> {
  private final Provider<SubscribePresenter> mPresenterProvider;

  public EditNewCarSubscribeActivity_MembersInjector(Provider<SubscribePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditNewCarSubscribeActivity> create(
      Provider<SubscribePresenter> mPresenterProvider) {
    return new EditNewCarSubscribeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditNewCarSubscribeActivity instance) {
    // Calls get() once per injection; whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
