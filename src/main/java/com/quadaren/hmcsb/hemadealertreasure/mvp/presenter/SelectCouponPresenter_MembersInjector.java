/*
 * Sets SelectCouponPresenter's two @Inject fields, either from providers through injectMembers or
 * from given values through the static methods the factory calls. Fields are assigned directly,
 * relying on package access in the same package.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCouponAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SelectCouponPresenter_MembersInjector implements MembersInjector<SelectCouponPresenter> {
  private final Provider<List<Object>> mUserCouponsProvider;

  private final Provider<SelectCouponAdapter> mBehalfCouponAdapterProvider;

  public SelectCouponPresenter_MembersInjector(
      Provider<List<Object>> mUserCouponsProvider,
      Provider<SelectCouponAdapter> mBehalfCouponAdapterProvider) {
    this.mUserCouponsProvider = mUserCouponsProvider;
    this.mBehalfCouponAdapterProvider = mBehalfCouponAdapterProvider;
  }

  public static MembersInjector<SelectCouponPresenter> create(
      Provider<List<Object>> mUserCouponsProvider,
      Provider<SelectCouponAdapter> mBehalfCouponAdapterProvider) {
    return new SelectCouponPresenter_MembersInjector(mUserCouponsProvider, mBehalfCouponAdapterProvider);
  }

  /**
   * Fetches both values again on every call, so re-injecting replaces the list and the adapter.
   */
  @Override
  public void injectMembers(SelectCouponPresenter instance) {
    injectMUserCoupons(instance, mUserCouponsProvider.get());
    injectMBehalfCouponAdapter(instance, mBehalfCouponAdapterProvider.get());
  }

  /**
   * Assigns the given list directly; null is stored as-is.
   */
  public static void injectMUserCoupons(SelectCouponPresenter instance, List<Object> mUserCoupons) {
    instance.mUserCoupons = mUserCoupons;
  }

  public static void injectMBehalfCouponAdapter(SelectCouponPresenter instance,
      SelectCouponAdapter mBehalfCouponAdapter) {
    instance.mBehalfCouponAdapter = mBehalfCouponAdapter;
  }
}
