/*
 * Fills UserActivity's injected members from Dagger providers. injectMembers first sets the
 * presenter through BaseActivity_MembersInjector. It then sets the layout manager, info list,
 * adapter and the two car lists, each through its own static method that writes the field
 * directly. create only wraps the constructor, so both give the same injector.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.UserPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.UserInfoAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {
  /**
   * Providers are held rather than values, so get() is called again for every activity injected;
   * whether that yields a new object depends on how each provider is scoped.
   */
  private final Provider<UserPresenter> mPresenterProvider;
  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;
  private final Provider<List<Object>> mInfosProvider;
  private final Provider<UserInfoAdapter> mAdapterProvider;
  private final Provider<List<Car>> mOldCarsProvider;
  private final Provider<List<NewCar>> mNewCarsProvider;

  public UserActivity_MembersInjector(
      Provider<UserPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<UserInfoAdapter> mAdapterProvider,
      Provider<List<Car>> mOldCarsProvider,
      Provider<List<NewCar>> mNewCarsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mOldCarsProvider = mOldCarsProvider;
    this.mNewCarsProvider = mNewCarsProvider;
  }

  public static MembersInjector<UserActivity> create(
      Provider<UserPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<UserInfoAdapter> mAdapterProvider,
      Provider<List<Car>> mOldCarsProvider,
      Provider<List<NewCar>> mNewCarsProvider) {
    return new UserActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mInfosProvider, mAdapterProvider, mOldCarsProvider, mNewCarsProvider);
  }

  @Override
  public void injectMembers(UserActivity instance) {
    // The presenter goes in first, through the base class's injector, so it is set before the
    // other members.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMOldCars(instance, mOldCarsProvider.get());
    injectMNewCars(instance, mNewCarsProvider.get());
  }

  /**
   * Writes the field with no check, so the activity's fields must stay visible to this package and
   * not be private; a null from a provider is stored as it is.
   */
  public static void injectMLayoutManager(UserActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMInfos(UserActivity instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(UserActivity instance, UserInfoAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMOldCars(UserActivity instance, List<Car> mOldCars) {
    instance.mOldCars = mOldCars;
  }

  public static void injectMNewCars(UserActivity instance, List<NewCar> mNewCars) {
    instance.mNewCars = mNewCars;
  }
}
