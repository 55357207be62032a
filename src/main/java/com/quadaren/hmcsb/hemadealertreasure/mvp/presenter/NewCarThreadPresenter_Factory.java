/*
 * Builds a NewCarThreadPresenter from five providers. get() passes the model and view to the
 * constructor, then sets the error handler, row list and adapter through
 * NewCarThreadPresenter_MembersInjector's static setters before returning the presenter. Each
 * get() call constructs a new presenter and asks every provider again, so whether values are
 * shared depends on the providers' own bindings.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.RecordContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarThreadAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewCarThreadPresenter_Factory
    implements Factory<NewCarThreadPresenter> {
  private final Provider<RecordContract.Model> modelProvider;

  private final Provider<CarContract.NewCarThread> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<NewCarThreadAdapter> mAdapterProvider;

  public NewCarThreadPresenter_Factory(
      Provider<RecordContract.Model> modelProvider,
      Provider<CarContract.NewCarThread> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<NewCarThreadAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * The fields can only be set once an instance exists, and all three are set before the presenter
   * is returned, so no request can start with rxErrorHandler still null.
   */
  @Override
  public NewCarThreadPresenter get() {
    NewCarThreadPresenter instance = new NewCarThreadPresenter(modelProvider.get(), rootViewProvider.get());
    NewCarThreadPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    NewCarThreadPresenter_MembersInjector.injectMInfos(instance, mInfosProvider.get());
    NewCarThreadPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched or built until get() is called.
   */
  public static NewCarThreadPresenter_Factory create(
      Provider<RecordContract.Model> modelProvider,
      Provider<CarContract.NewCarThread> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<NewCarThreadAdapter> mAdapterProvider) {
    return new NewCarThreadPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, mInfosProvider, mAdapterProvider);
  }

  /**
   * Constructs the presenter from the model and view only; rxErrorHandler, mInfos and mAdapter
   * stay null until something injects them.
   */
  public static NewCarThreadPresenter newNewCarThreadPresenter(RecordContract.Model model,
      CarContract.NewCarThread rootView) {
    return new NewCarThreadPresenter(model, rootView);
  }
}
