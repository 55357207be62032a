/*
 * Dagger injector for ViolationDetailsActivity: it keeps a QueryViolationPresenter provider and,
 * on each injectMembers call, gets a presenter from it and passes it to the base activity's
 * presenter-injection helper. Whether a new presenter comes back each time depends on how the
 * provider is scoped.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.violation;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.QueryViolationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ViolationDetailsActivity_MembersInjector implements MembersInjector<ViolationDetailsActivity> {
  private final Provider<QueryViolationPresenter> mPresenterProvider;

  public ViolationDetailsActivity_MembersInjector(
      Provider<QueryViolationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory used by the generated component; it wraps the provider without calling it.
   */
  public static MembersInjector<ViolationDetailsActivity> create(
      Provider<QueryViolationPresenter> mPresenterProvider) {
    return new ViolationDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ViolationDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
