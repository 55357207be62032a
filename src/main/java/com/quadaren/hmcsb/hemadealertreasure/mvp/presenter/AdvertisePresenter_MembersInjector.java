/*
 * Sets the single injected field of an existing AdvertisePresenter; the static setter writes the
 * package-private field directly and is also called by AdvertisePresenter_Factory.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AdvertisePresenter_MembersInjector implements MembersInjector<AdvertisePresenter> {
  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  public AdvertisePresenter_MembersInjector(
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {  this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
  }

  public static MembersInjector<AdvertisePresenter> create(
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {  return new AdvertisePresenter_MembersInjector(mRxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AdvertisePresenter instance) {
    // Takes a fresh value from the provider on each call and overwrites any handler set earlier.
    injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
  }

  public static void injectMRxErrorHandler(AdvertisePresenter instance,
      RxErrorHandler mRxErrorHandler) {
    instance.mRxErrorHandler = mRxErrorHandler;
  }
}
