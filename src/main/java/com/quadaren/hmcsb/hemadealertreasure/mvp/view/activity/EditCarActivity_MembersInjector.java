/*
 * Dagger members injector for EditCarActivity. It holds three providers, and each injectMembers
 * call takes one instance from each. The presenter is set through the base activity's injector,
 * and the layout manager and bright adapter are assigned directly to the activity's fields.
 * Whether repeated calls get new or shared instances depends on the providers passed to create.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PublicPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarBrightAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCarActivity_MembersInjector implements MembersInjector<EditCarActivity> {
  private final Provider<PublicPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<CarBrightAdapter> mBrightAdapterProvider;

  public EditCarActivity_MembersInjector(
      Provider<PublicPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<CarBrightAdapter> mBrightAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mBrightAdapterProvider = mBrightAdapterProvider;
  }

  public static MembersInjector<EditCarActivity> create(
      Provider<PublicPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<CarBrightAdapter> mBrightAdapterProvider) {
    return new EditCarActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mBrightAdapterProvider);
  }

  @Override
  public void injectMembers(EditCarActivity instance) {
    // The presenter is injected before the two fields; each step is a separate assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMBrightAdapter(instance, mBrightAdapterProvider.get());
  }

  /**
   * Writes straight to instance.mLayoutManager, so that field must be visible from this package.
   */
  public static void injectMLayoutManager(
      EditCarActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  /**
   * Writes straight to instance.mBrightAdapter, so that field must be visible from this package as
   * well.
   */
  public static void injectMBrightAdapter(
      EditCarActivity instance, CarBrightAdapter mBrightAdapter) {
    instance.mBrightAdapter = mBrightAdapter;
  }
}
