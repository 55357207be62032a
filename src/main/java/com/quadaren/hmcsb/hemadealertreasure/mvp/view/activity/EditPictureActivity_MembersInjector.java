/*
 * Fills the injected fields of an EditPictureActivity from four providers. The presenter goes
 * through the base activity's injector; the layout manager, the info list and the adapter are
 * written directly. injectMembers asks each provider once per call, in that order, so every
 * activity gets whatever the providers hand out at that moment. Each static inject method can also
 * set its one field alone.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PicturePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PictureAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class EditPictureActivity_MembersInjector implements MembersInjector<EditPictureActivity> {
  /**
   * Providers are held rather than values; nothing is fetched until injectMembers runs.
   */
  private final Provider<PicturePresenter> mPresenterProvider;
  private final Provider<GridLayoutManager> mLayoutManagerProvider;
  private final Provider<List<Object>> mInfosProvider;
  private final Provider<PictureAdapter> mAdapterProvider;

  public EditPictureActivity_MembersInjector(
      Provider<PicturePresenter> mPresenterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<PictureAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor with these four providers.
   */
  public static MembersInjector<EditPictureActivity> create(
      Provider<PicturePresenter> mPresenterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<PictureAdapter> mAdapterProvider) {
    return new EditPictureActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mInfosProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(EditPictureActivity instance) {
    // The presenter is set first, through the base class's injector, and then the activity's own
    // fields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so mLayoutManager must not be private in EditPictureActivity; the
   * same holds for mInfos and mAdapter.
   */
  public static void injectMLayoutManager(EditPictureActivity instance, GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMInfos(EditPictureActivity instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(EditPictureActivity instance, PictureAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
