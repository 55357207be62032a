/*
 * Fills the four @Inject fields of an existing UserPresenter from providers. injectMembers reads
 * each provider once per call and assigns in the order mInfos, mAdapter, mOldCars, mNewCars, and
 * UserPresenter_Factory.get() calls the static inject methods one by one in that same order. The
 * direct field writes need those fields to be non-private and in the same package.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.UserInfoAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class UserPresenter_MembersInjector implements MembersInjector<UserPresenter> {
  private final Provider<List<Object>> mInfosProvider;

  private final Provider<UserInfoAdapter> mAdapterProvider;

  private final Provider<List<Car>> mOldCarsProvider;

  private final Provider<List<NewCar>> mNewCarsProvider;

  public UserPresenter_MembersInjector(
      Provider<List<Object>> mInfosProvider,
      Provider<UserInfoAdapter> mAdapterProvider,
      Provider<List<Car>> mOldCarsProvider,
      Provider<List<NewCar>> mNewCarsProvider) {
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mOldCarsProvider = mOldCarsProvider;
    this.mNewCarsProvider = mNewCarsProvider;
  }

  /**
   * Wraps the providers without reading them.
   */
  public static MembersInjector<UserPresenter> create(
      Provider<List<Object>> mInfosProvider,
      Provider<UserInfoAdapter> mAdapterProvider,
      Provider<List<Car>> mOldCarsProvider,
      Provider<List<NewCar>> mNewCarsProvider) {
    return new UserPresenter_MembersInjector(
        mInfosProvider, mAdapterProvider, mOldCarsProvider, mNewCarsProvider);
  }

  /**
   * Each call overwrites all four fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(UserPresenter instance) {
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMOldCars(instance, mOldCarsProvider.get());
    injectMNewCars(instance, mNewCarsProvider.get());
  }

  /**
   * The list is stored as given, not copied, so appends made in UserPresenter change this same
   * object.
   */
  public static void injectMInfos(UserPresenter instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(UserPresenter instance, UserInfoAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMOldCars(UserPresenter instance, List<Car> mOldCars) {
    instance.mOldCars = mOldCars;
  }

  public static void injectMNewCars(UserPresenter instance, List<NewCar> mNewCars) {
    instance.mNewCars = mNewCars;
  }
}
