/*
 * Builds SelectCouponPresenter for Dagger. get() constructs the presenter from the model and view
 * providers, then sets the coupon list and adapter fields through
 * SelectCouponPresenter_MembersInjector. newSelectCouponPresenter skips field injection.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCouponAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SelectCouponPresenter_Factory implements Factory<SelectCouponPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.SelectCoupon> rootViewProvider;

  private final Provider<List<Object>> mUserCouponsProvider;

  private final Provider<SelectCouponAdapter> mBehalfCouponAdapterProvider;

  /**
   * Only stores the providers; nothing is fetched here.
   */
  public SelectCouponPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.SelectCoupon> rootViewProvider,
      Provider<List<Object>> mUserCouponsProvider,
      Provider<SelectCouponAdapter> mBehalfCouponAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mUserCouponsProvider = mUserCouponsProvider;
    this.mBehalfCouponAdapterProvider = mBehalfCouponAdapterProvider;
  }

  @Override
  public SelectCouponPresenter get() {
    // Fields are set after the constructor returns, so they are null while it runs.
    SelectCouponPresenter instance = new SelectCouponPresenter(modelProvider.get(), rootViewProvider.get());
    SelectCouponPresenter_MembersInjector.injectMUserCoupons(instance, mUserCouponsProvider.get());
    SelectCouponPresenter_MembersInjector.injectMBehalfCouponAdapter(instance, mBehalfCouponAdapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the four providers in a new factory.
   */
  public static SelectCouponPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.SelectCoupon> rootViewProvider,
      Provider<List<Object>> mUserCouponsProvider,
      Provider<SelectCouponAdapter> mBehalfCouponAdapterProvider) {
    return new SelectCouponPresenter_Factory(modelProvider, rootViewProvider, mUserCouponsProvider, mBehalfCouponAdapterProvider);
  }

  /**
   * The returned presenter has null mUserCoupons and mBehalfCouponAdapter until they are set by
   * other means.
   */
  public static SelectCouponPresenter newSelectCouponPresenter(UserContract.Model model,
      UserContract.SelectCoupon view) {
    return new SelectCouponPresenter(model, view);
  }
}
