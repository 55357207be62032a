/*
 * Fills CouponPresenter's three @Inject fields, either for an existing instance through
 * injectMembers or one field at a time through the static methods that CouponPresenter_Factory
 * also calls. Each static method writes the package-private field directly, which works because
 * this class sits in the presenter's package.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CouponAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponPresenter_MembersInjector implements MembersInjector<CouponPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<CouponAdapter> mCouponAdapterProvider;

  public CouponPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mInfosProvider, Provider<CouponAdapter> mCouponAdapterProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mCouponAdapterProvider = mCouponAdapterProvider;
  }

  public static MembersInjector<CouponPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<List<Object>> mInfosProvider,
      Provider<CouponAdapter> mCouponAdapterProvider) {
    return new CouponPresenter_MembersInjector(rxErrorHandlerProvider, mInfosProvider, mCouponAdapterProvider);
  }

  @Override
  public void injectMembers(CouponPresenter instance) {
    // Each provider is read once per call, in declaration order: error handler, list, adapter.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMCouponAdapter(instance, mCouponAdapterProvider.get());
  }

  public static void injectRxErrorHandler(CouponPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  /**
   * The list passed here becomes the presenter's mInfos itself, so the presenter's clear and
   * addAll calls act on the very list the provider handed out.
   */
  public static void injectMInfos(CouponPresenter instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMCouponAdapter(CouponPresenter instance, CouponAdapter mCouponAdapter) {
    instance.mCouponAdapter = mCouponAdapter;
  }
}
