/*
 * Builds IllegalSearchCarPresenter instances for Dagger. get() calls the constructor with the
 * model and view from their providers, then sets mAdapter and mList through the static methods of
 * IllegalSearchCarPresenter_MembersInjector. The constructor therefore runs before either field is
 * set and cannot use them. create only stores the four providers, and each get() call builds a new
 * presenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.IllegalSearchCarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HistorySearchCarAdaper;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class IllegalSearchCarPresenter_Factory implements Factory<IllegalSearchCarPresenter> {
  private final Provider<IllegalSearchCarContract.Model> modelProvider;

  private final Provider<IllegalSearchCarContract.View> rootViewProvider;

  private final Provider<HistorySearchCarAdaper> mAdapterProvider;

  private final Provider<List<Car>> mListProvider;

  public IllegalSearchCarPresenter_Factory(
      Provider<IllegalSearchCarContract.Model> modelProvider,
      Provider<IllegalSearchCarContract.View> rootViewProvider,
      Provider<HistorySearchCarAdaper> mAdapterProvider,
      Provider<List<Car>> mListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  @Override
  public IllegalSearchCarPresenter get() {
    // The adapter is injected before the list here, matching the order used by the
    // MembersInjector, and each provider is asked once per get().
    IllegalSearchCarPresenter instance =
        new IllegalSearchCarPresenter(modelProvider.get(), rootViewProvider.get());
    IllegalSearchCarPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    IllegalSearchCarPresenter_MembersInjector.injectMList(instance, mListProvider.get());
    return instance;
  }

  public static IllegalSearchCarPresenter_Factory create(
      Provider<IllegalSearchCarContract.Model> modelProvider,
      Provider<IllegalSearchCarContract.View> rootViewProvider,
      Provider<HistorySearchCarAdaper> mAdapterProvider,
      Provider<List<Car>> mListProvider) {
    return new IllegalSearchCarPresenter_Factory(
        modelProvider, rootViewProvider, mAdapterProvider, mListProvider);
  }

  /**
   * Builds a presenter without field injection, so mAdapter and mList remain null until they are
   * set separately, and loading history before that would fail on the null list or adapter.
   */
  public static IllegalSearchCarPresenter newIllegalSearchCarPresenter(
      IllegalSearchCarContract.Model model, IllegalSearchCarContract.View rootView) {
    return new IllegalSearchCarPresenter(model, rootView);
  }
}
