/*
 * Supplies CarPresenter instances to Dagger. get() first takes the model and the view from their
 * providers for the constructor, then sets mCars and mAdapter through
 * CarPresenter_MembersInjector's static setters. Every get() call asks each provider again, so
 * whether instances are shared depends on how those providers are scoped.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarPresenter_Factory implements Factory<CarPresenter> {
  private final Provider<CarContract.Model> modelProvider;

  private final Provider<CarContract.View> rootViewProvider;

  private final Provider<List<Object>> mCarsProvider;

  private final Provider<CarAdapter> mAdapterProvider;

  public CarPresenter_Factory(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.View> rootViewProvider,
      Provider<List<Object>> mCarsProvider,
      Provider<CarAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mCarsProvider = mCarsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public CarPresenter get() {
    // Constructor first, fields second: the presenter holds no mCars or mAdapter until the next
    // two lines run.
    CarPresenter instance = new CarPresenter(modelProvider.get(), rootViewProvider.get());
    CarPresenter_MembersInjector.injectMCars(instance, mCarsProvider.get());
    CarPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static CarPresenter_Factory create(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.View> rootViewProvider,
      Provider<List<Object>> mCarsProvider,
      Provider<CarAdapter> mAdapterProvider) {
    return new CarPresenter_Factory(modelProvider, rootViewProvider, mCarsProvider, mAdapterProvider);
  }

  // Builds a presenter without field injection, leaving mCars and mAdapter null until they are
  // injected separately.
  public static CarPresenter newCarPresenter(CarContract.Model model, CarContract.View rootView) {
    return new CarPresenter(model, rootView);
  }
}
