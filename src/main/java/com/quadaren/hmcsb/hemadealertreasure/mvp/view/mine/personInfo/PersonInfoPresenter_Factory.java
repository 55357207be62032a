/*
 * Builds PersonInfoPresenter instances for Dagger. get() pulls the model and view from their
 * providers for the constructor, then sets the error handler field through the members injector
 * before returning. create only wraps the three providers in a new factory.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.mine.personInfo;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonInfoPresenter_Factory implements Factory<PersonInfoPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.PersonInfo> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public PersonInfoPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.PersonInfo> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public PersonInfoPresenter get() {
    // The handler can only be set once the instance exists, so it is injected right after
    // construction.
    PersonInfoPresenter instance =
        new PersonInfoPresenter(modelProvider.get(), rootViewProvider.get());
    PersonInfoPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static PersonInfoPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.PersonInfo> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new PersonInfoPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Builds a presenter without field injection, so its rxErrorHandler stays null unless it is
   * injected separately.
   */
  public static PersonInfoPresenter newPersonInfoPresenter(
      UserContract.Model model, UserContract.PersonInfo view) {
    return new PersonInfoPresenter(model, view);
  }
}
