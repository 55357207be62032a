/*
 * Creates NewCarLocationPresenter objects for dependency injection. get() builds the presenter
 * from a model and a view, then sets mInfos and mAdapter through the members injector's static
 * setters before returning it. queryProvinceCity uses both fields, so a presenter built any other
 * way must have them set before that call. newNewCarLocationPresenter runs only the constructor,
 * and create wraps the four providers.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarLocationAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class NewCarLocationPresenter_Factory implements Factory<NewCarLocationPresenter> {
  private final Provider<CarContract.Model> modelProvider;

  private final Provider<CarContract.NewCarLocation> rootViewProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<NewCarLocationAdapter> mAdapterProvider;

  public NewCarLocationPresenter_Factory(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.NewCarLocation> rootViewProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<NewCarLocationAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public NewCarLocationPresenter get() {
    NewCarLocationPresenter instance =
        new NewCarLocationPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are not constructor parameters, so they are set after construction. mInfos is set
    // before mAdapter, the reverse of the order they are declared in the presenter.
    NewCarLocationPresenter_MembersInjector.injectMInfos(instance, mInfosProvider.get());
    NewCarLocationPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static NewCarLocationPresenter_Factory create(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.NewCarLocation> rootViewProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<NewCarLocationAdapter> mAdapterProvider) {
    return new NewCarLocationPresenter_Factory(
        modelProvider, rootViewProvider, mInfosProvider, mAdapterProvider);
  }

  public static NewCarLocationPresenter newNewCarLocationPresenter(
      CarContract.Model model, CarContract.NewCarLocation rootView) {
    return new NewCarLocationPresenter(model, rootView);
  }
}
