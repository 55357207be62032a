/*
 * Sets PosterListPresenter's three @Inject fields on an instance that is already built.
 * injectMembers reads each provider once per call and assigns through the static inject methods.
 * The factory also calls those methods directly, so both paths write the same fields in the same
 * order. The fields are package-private, which lets these static setters in the same package
 * assign them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PosterListAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PosterListPresenter_MembersInjector
    implements MembersInjector<PosterListPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<PosterListAdapter> mAdapterProvider;

  public PosterListPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<PosterListAdapter> mAdapterProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PosterListPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<PosterListAdapter> mAdapterProvider) {
    return new PosterListPresenter_MembersInjector(
        rxErrorHandlerProvider, mInfosProvider, mAdapterProvider);
  }

  /**
   * Each call fetches fresh values from the providers, so injecting the same instance twice may
   * replace its list and adapter with different objects.
   */
  @Override
  public void injectMembers(PosterListPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain field assignment with no null check: whatever the provider returns is stored.
   */
  public static void injectRxErrorHandler(
      PosterListPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectMInfos(PosterListPresenter instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(PosterListPresenter instance, PosterListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
