/*
 * Assigns the adapter and row-list fields of an existing ViolaitonOrderDetailPresenter.
 * injectMembers pulls one value from each stored provider and sets the adapter first, then the
 * list. The static setters are reused by the factory after construction.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ViolationOrderDetailAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViolaitonOrderDetailPresenter_MembersInjector implements MembersInjector<ViolaitonOrderDetailPresenter> {
  private final Provider<ViolationOrderDetailAdapter> mAdapterProvider;

  private final Provider<List<Object>> mListProvider;

  public ViolaitonOrderDetailPresenter_MembersInjector(
      Provider<ViolationOrderDetailAdapter> mAdapterProvider,
      Provider<List<Object>> mListProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  public static MembersInjector<ViolaitonOrderDetailPresenter> create(
      Provider<ViolationOrderDetailAdapter> mAdapterProvider,
      Provider<List<Object>> mListProvider) {
    return new ViolaitonOrderDetailPresenter_MembersInjector(mAdapterProvider, mListProvider);
  }

  @Override
  public void injectMembers(ViolaitonOrderDetailPresenter instance) {
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
  }

  // Assigns package-private fields directly, so this class must stay in the presenter's package.
  public static void injectMAdapter(ViolaitonOrderDetailPresenter instance,
      ViolationOrderDetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  // Stores the given list reference itself; the presenter then fills and clears that same list
  // object.
  public static void injectMList(ViolaitonOrderDetailPresenter instance, List<Object> mList) {
    instance.mList = mList;
  }
}
