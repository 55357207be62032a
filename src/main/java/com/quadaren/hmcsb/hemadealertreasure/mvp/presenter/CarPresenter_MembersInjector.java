/*
 * Sets CarPresenter's package-visible mCars and mAdapter fields directly. It can fill an existing
 * instance through injectMembers, or set one field at a time through the static methods that
 * CarPresenter_Factory calls after construction.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarPresenter_MembersInjector implements MembersInjector<CarPresenter> {
  private final Provider<List<Object>> mCarsProvider;

  private final Provider<CarAdapter> mAdapterProvider;

  public CarPresenter_MembersInjector(
      Provider<List<Object>> mCarsProvider, Provider<CarAdapter> mAdapterProvider) {
    this.mCarsProvider = mCarsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CarPresenter> create(
      Provider<List<Object>> mCarsProvider, Provider<CarAdapter> mAdapterProvider) {
    return new CarPresenter_MembersInjector(mCarsProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CarPresenter instance) {
    // Each call fetches fresh values from both providers.
    injectMCars(instance, mCarsProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // A direct assignment works because the field is package-private and this class sits in the same
  // package.
  public static void injectMCars(CarPresenter instance, List<Object> mCars) {
    instance.mCars = mCars;
  }

  public static void injectMAdapter(CarPresenter instance, CarAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
