/*
 * Dagger members injector for PublicDetailCarActivity. Each injectMembers call takes a presenter
 * and a RecyclerView layout manager from their providers. It stores the presenter through the base
 * activity's injector and the layout manager in the activity's own field.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PublicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicDetailCarActivity_MembersInjector implements MembersInjector<PublicDetailCarActivity> {
  private final Provider<PublicPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public PublicDetailCarActivity_MembersInjector(Provider<PublicPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<PublicDetailCarActivity> create(
      Provider<PublicPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new PublicDetailCarActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(PublicDetailCarActivity instance) {
    // The presenter field belongs to the base activity, so the base injector assigns it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * This helper sets only the layout manager, so the field must stay visible within this package.
   */
  public static void injectMLayoutManager(PublicDetailCarActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
