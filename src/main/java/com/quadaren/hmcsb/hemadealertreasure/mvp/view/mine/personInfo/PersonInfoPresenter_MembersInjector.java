/*
 * Sets the RxErrorHandler field of an existing PersonInfoPresenter. It does this either from a
 * stored provider through injectMembers, or directly through the static injectRxErrorHandler that
 * the factory calls.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.mine.personInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonInfoPresenter_MembersInjector
    implements MembersInjector<PersonInfoPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public PersonInfoPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<PersonInfoPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new PersonInfoPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PersonInfoPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  /**
   * Writes the field directly, so it works only while rxErrorHandler stays non-private and this
   * class stays in the presenter's package.
   */
  public static void injectRxErrorHandler(
      PersonInfoPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
