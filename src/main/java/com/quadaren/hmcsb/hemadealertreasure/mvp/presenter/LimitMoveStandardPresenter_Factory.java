/*
 * Dagger factory that builds LimitMoveStandardPresenter: the model and view go through the
 * constructor, then mInfos and mAdapter are set through the members injector's static setters.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CityListAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class LimitMoveStandardPresenter_Factory implements Factory<LimitMoveStandardPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.LimitMoveStandard> rootViewProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<CityListAdapter> mAdapterProvider;

  public LimitMoveStandardPresenter_Factory(Provider<UserContract.Model> modelProvider, Provider<UserContract.LimitMoveStandard> rootViewProvider, Provider<List<Object>> mInfosProvider, Provider<CityListAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public LimitMoveStandardPresenter get() {
    // Fields can be set only once the instance exists, and each get() call builds a new presenter
    // and pulls fresh values from all four providers.
    LimitMoveStandardPresenter instance = new LimitMoveStandardPresenter(modelProvider.get(), rootViewProvider.get());
    LimitMoveStandardPresenter_MembersInjector.injectMInfos(instance, mInfosProvider.get());
    LimitMoveStandardPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Static creator that only stores the four providers.
   */
  public static LimitMoveStandardPresenter_Factory create(Provider<UserContract.Model> modelProvider, Provider<UserContract.LimitMoveStandard> rootViewProvider, Provider<List<Object>> mInfosProvider, Provider<CityListAdapter> mAdapterProvider) {
    return new LimitMoveStandardPresenter_Factory(modelProvider, rootViewProvider, mInfosProvider, mAdapterProvider);
  }

  /**
   * Builds a presenter without field injection, so mInfos and mAdapter stay null until
   * injectMembers or the static setters run.
   */
  public static LimitMoveStandardPresenter newLimitMoveStandardPresenter(UserContract.Model model, UserContract.LimitMoveStandard view) {
    return new LimitMoveStandardPresenter(model, view);
  }
}
