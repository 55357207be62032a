/*
 * Builds CouponPresenter instances for Dagger in two stages: the constructor receives the model
 * and view, then the error handler, list and adapter fields are set through
 * CouponPresenter_MembersInjector's static methods. The five providers are stored once by the
 * constructor or create, and each get call asks every provider again, so whether instances are
 * shared depends on how those providers are bound.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CouponAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.CouponPage> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<CouponAdapter> mCouponAdapterProvider;

  public CouponPresenter_Factory(Provider<UserContract.Model> modelProvider,
      Provider<UserContract.CouponPage> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<List<Object>> mInfosProvider,
      Provider<CouponAdapter> mCouponAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mCouponAdapterProvider = mCouponAdapterProvider;
  }

  @Override
  public CouponPresenter get() {
    // Constructor arguments come first; the injected fields stay null until the three calls below
    // run, so nothing in the presenter's constructor can use them.
    CouponPresenter instance = newCouponPresenter(modelProvider.get(), rootViewProvider.get());
    CouponPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    CouponPresenter_MembersInjector.injectMInfos(instance, mInfosProvider.get());
    CouponPresenter_MembersInjector.injectMCouponAdapter(instance, mCouponAdapterProvider.get());
    return instance;
  }

  public static CouponPresenter_Factory create(Provider<UserContract.Model> modelProvider,
      Provider<UserContract.CouponPage> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<List<Object>> mInfosProvider,
      Provider<CouponAdapter> mCouponAdapterProvider) {
    return new CouponPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, mInfosProvider, mCouponAdapterProvider);
  }

  /**
   * Static so a presenter can be built with explicit arguments without a factory instance; no
   * fields are injected here.
   */
  public static CouponPresenter newCouponPresenter(UserContract.Model model,
      UserContract.CouponPage couponPage) {
    return new CouponPresenter(model, couponPage);
  }
}
