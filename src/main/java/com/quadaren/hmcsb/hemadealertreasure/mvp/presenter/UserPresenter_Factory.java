/*
 * Builds UserPresenter for Dagger: the model and view providers feed the constructor, then the
 * four field providers are read and their values written into the new instance through
 * UserPresenter_MembersInjector. Each get() call reads every provider again, in the order model,
 * view, mInfos, mAdapter, mOldCars, mNewCars.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.UserInfoAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * A Dagger Factory class used to create instances of {@link UserPresenter}.
 */
public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.UserPage> rootViewProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<UserInfoAdapter> mAdapterProvider;

  private final Provider<List<Car>> mOldCarsProvider;

  private final Provider<List<NewCar>> mNewCarsProvider;

  public UserPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.UserPage> rootViewProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<UserInfoAdapter> mAdapterProvider,
      Provider<List<Car>> mOldCarsProvider,
      Provider<List<NewCar>> mNewCarsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mOldCarsProvider = mOldCarsProvider;
    this.mNewCarsProvider = mNewCarsProvider;
  }

  @Override
  public UserPresenter get() {
    // The constructor runs before any field is set, so UserPresenter must not touch mInfos,
    // mAdapter, mOldCars or mNewCars there.
    UserPresenter instance = newUserPresenter(modelProvider.get(), rootViewProvider.get());
    UserPresenter_MembersInjector.injectMInfos(instance, mInfosProvider.get());
    UserPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    UserPresenter_MembersInjector.injectMOldCars(instance, mOldCarsProvider.get());
    UserPresenter_MembersInjector.injectMNewCars(instance, mNewCarsProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers; none of them is read until get().
   */
  public static UserPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.UserPage> rootViewProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<UserInfoAdapter> mAdapterProvider,
      Provider<List<Car>> mOldCarsProvider,
      Provider<List<NewCar>> mNewCarsProvider) {
    return new UserPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mInfosProvider,
        mAdapterProvider,
        mOldCarsProvider,
        mNewCarsProvider);
  }

  /**
   * Creates a presenter from its constructor arguments alone; callers must then inject the four
   * fields themselves, as get() does.
   */
  public static UserPresenter newUserPresenter(UserContract.Model model, UserContract.UserPage view) {
    return new UserPresenter(model, view);
  }
}
