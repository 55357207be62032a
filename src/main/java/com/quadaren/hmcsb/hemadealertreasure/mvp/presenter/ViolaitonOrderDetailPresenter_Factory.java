/*
 * Creates ViolaitonOrderDetailPresenter instances for Dagger. get constructs the presenter from a
 * model and a view, then sets the adapter and the row list through the members injector before
 * returning it. Each call queries all four providers again.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.ViolationOrderDetailContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ViolationOrderDetailAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViolaitonOrderDetailPresenter_Factory implements Factory<ViolaitonOrderDetailPresenter> {
  private final Provider<ViolationOrderDetailContract.Model> modelProvider;

  private final Provider<ViolationOrderDetailContract.View> rootViewProvider;

  private final Provider<ViolationOrderDetailAdapter> mAdapterProvider;

  private final Provider<List<Object>> mListProvider;

  public ViolaitonOrderDetailPresenter_Factory(
      Provider<ViolationOrderDetailContract.Model> modelProvider,
      Provider<ViolationOrderDetailContract.View> rootViewProvider,
      Provider<ViolationOrderDetailAdapter> mAdapterProvider,
      Provider<List<Object>> mListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  @Override
  public ViolaitonOrderDetailPresenter get() {
    ViolaitonOrderDetailPresenter instance = new ViolaitonOrderDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Both fields are set before the presenter is returned, so violationQuery finds mList and
    // mAdapter assigned, as long as the providers yield non-null values.
    ViolaitonOrderDetailPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    ViolaitonOrderDetailPresenter_MembersInjector.injectMList(instance, mListProvider.get());
    return instance;
  }

  // Wraps the providers without calling them; values are fetched only in get.
  public static ViolaitonOrderDetailPresenter_Factory create(
      Provider<ViolationOrderDetailContract.Model> modelProvider,
      Provider<ViolationOrderDetailContract.View> rootViewProvider,
      Provider<ViolationOrderDetailAdapter> mAdapterProvider,
      Provider<List<Object>> mListProvider) {
    return new ViolaitonOrderDetailPresenter_Factory(modelProvider, rootViewProvider, mAdapterProvider, mListProvider);
  }

  // Builds a presenter from the constructor arguments only; mList and mAdapter stay null until
  // they are injected separately.
  public static ViolaitonOrderDetailPresenter newViolaitonOrderDetailPresenter(
      ViolationOrderDetailContract.Model model, ViolationOrderDetailContract.View view) {
    return new ViolaitonOrderDetailPresenter(model, view);
  }
}
