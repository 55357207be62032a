/*
 * Fills the dependency fields of a ModelActivity from three Providers held since construction.
 * injectMembers first hands the presenter to the base-class injector, then assigns the adapter and
 * the layout manager through the static helpers. It pulls one value from each Provider on every
 * call.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ModelPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ModelAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelActivity_MembersInjector implements MembersInjector<ModelActivity> {
  private final Provider<ModelPresenter> mPresenterProvider;

  private final Provider<ModelAdapter> modelAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public ModelActivity_MembersInjector(
      Provider<ModelPresenter> mPresenterProvider,
      Provider<ModelAdapter> modelAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.modelAdapterProvider = modelAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Keeps the constructor's argument order and checks nothing; the Providers are first used when
   * injectMembers calls get on them.
   */
  public static MembersInjector<ModelActivity> create(
      Provider<ModelPresenter> mPresenterProvider,
      Provider<ModelAdapter> modelAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new ModelActivity_MembersInjector(
        mPresenterProvider, modelAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ModelActivity instance) {
    // The presenter is set before the subclass fields, so base-class members are filled first.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectModelAdapter(instance, modelAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * These are plain field writes, so the target fields must be visible from this package. They can
   * be called on their own to set one field without going through a Provider.
   */
  public static void injectModelAdapter(ModelActivity instance, ModelAdapter modelAdapter) {
    instance.modelAdapter = modelAdapter;
  }

  public static void injectMLayoutManager(ModelActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
