/*
 * Dagger factory that builds a ManagerListPresenter from four providers. get() constructs the
 * presenter with the model and view, then injects the row list and adapter through the members
 * injector before returning it, so the caller gets a fully set presenter. newManagerListPresenter
 * only calls the constructor and leaves both fields null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ManagerListAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ManagerListPresenter_Factory implements Factory<ManagerListPresenter> {
  private final Provider<CarContract.Model> modelProvider;

  private final Provider<CarContract.ManagerList> rootViewProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<ManagerListAdapter> mAdapterProvider;

  public ManagerListPresenter_Factory(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.ManagerList> rootViewProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<ManagerListAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public ManagerListPresenter get() {
    // Every call to get() builds a new presenter and pulls a fresh value from each provider; any
    // sharing is left to the providers' own scoping.
    ManagerListPresenter instance =
        new ManagerListPresenter(modelProvider.get(), rootViewProvider.get());
    // The list is injected before the adapter. Both are set before the instance is returned, so no
    // load method runs with null fields.
    ManagerListPresenter_MembersInjector.injectMInfos(instance, mInfosProvider.get());
    ManagerListPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static ManagerListPresenter_Factory create(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.ManagerList> rootViewProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<ManagerListAdapter> mAdapterProvider) {
    return new ManagerListPresenter_Factory(
        modelProvider, rootViewProvider, mInfosProvider, mAdapterProvider);
  }

  /**
   * Builds the presenter without field injection; the caller must set mInfos and mAdapter before
   * using any load method.
   */
  public static ManagerListPresenter newManagerListPresenter(
      CarContract.Model model, CarContract.ManagerList rootView) {
    return new ManagerListPresenter(model, rootView);
  }
}
