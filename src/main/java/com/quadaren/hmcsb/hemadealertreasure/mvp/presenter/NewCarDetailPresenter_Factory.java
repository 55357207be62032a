/*
 * Builds NewCarDetailPresenter objects on demand. get() constructs one from a model and a view,
 * then assigns two list fields through the static setters of
 * NewCarDetailPresenter_MembersInjector, so a presenter it returns has all four dependencies in
 * place. create wraps the four providers. newNewCarDetailPresenter builds a presenter from the
 * constructor arguments alone and leaves the list fields unset.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.NewCarDetailContract;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class NewCarDetailPresenter_Factory implements Factory<NewCarDetailPresenter> {
  private final Provider<CarContract.Model> modelProvider;

  private final Provider<NewCarDetailContract.View> rootViewProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<List<Object>> mBidListProvider;

  public NewCarDetailPresenter_Factory(
      Provider<CarContract.Model> modelProvider,
      Provider<NewCarDetailContract.View> rootViewProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<List<Object>> mBidListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mInfosProvider = mInfosProvider;
    this.mBidListProvider = mBidListProvider;
  }

  @Override
  public NewCarDetailPresenter get() {
    NewCarDetailPresenter instance =
        new NewCarDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The lists are fields rather than constructor parameters, so they can only be set after
    // construction. They come from separate providers and need not be the same object.
    NewCarDetailPresenter_MembersInjector.injectMInfos(instance, mInfosProvider.get());
    NewCarDetailPresenter_MembersInjector.injectMBidList(instance, mBidListProvider.get());
    return instance;
  }

  public static NewCarDetailPresenter_Factory create(
      Provider<CarContract.Model> modelProvider,
      Provider<NewCarDetailContract.View> rootViewProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<List<Object>> mBidListProvider) {
    return new NewCarDetailPresenter_Factory(
        modelProvider, rootViewProvider, mInfosProvider, mBidListProvider);
  }

  /**
   * Only runs the constructor, so a caller must set mInfos and mBidList itself, for example
   * through the members injector.
   */
  public static NewCarDetailPresenter newNewCarDetailPresenter(
      CarContract.Model model, NewCarDetailContract.View rootView) {
    return new NewCarDetailPresenter(model, rootView);
  }
}
