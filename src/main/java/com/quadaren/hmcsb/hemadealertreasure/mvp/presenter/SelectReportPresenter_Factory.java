/*
 * Builds SelectReportPresenter instances for Dagger. get() calls the constructor with the model
 * and view taken from their providers. It then sets the three @Inject fields through
 * SelectReportPresenter_MembersInjector. Because field injection comes after construction, those
 * fields are still null while the constructor runs. newSelectReportPresenter builds a presenter
 * with no field injection at all.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectReportAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectReportPresenter_Factory implements Factory<SelectReportPresenter> {
  private final Provider<CarContract.Model> modelProvider;

  private final Provider<CarContract.SelectReport> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<Object>> listsProvider;

  private final Provider<SelectReportAdapter> mAdapterProvider;

  public SelectReportPresenter_Factory(Provider<CarContract.Model> modelProvider,
      Provider<CarContract.SelectReport> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<List<Object>> listsProvider,
      Provider<SelectReportAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.listsProvider = listsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public SelectReportPresenter get() {
    // Each get() asks every provider again, so whether presenters share a list or adapter depends
    // on how those providers are scoped.
    SelectReportPresenter instance = new SelectReportPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set one after another, and all three are in place before the instance is
    // returned and queryCarReportList can be called.
    SelectReportPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SelectReportPresenter_MembersInjector.injectLists(instance, listsProvider.get());
    SelectReportPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static SelectReportPresenter_Factory create(Provider<CarContract.Model> modelProvider,
      Provider<CarContract.SelectReport> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<List<Object>> listsProvider,
      Provider<SelectReportAdapter> mAdapterProvider) {
    return new SelectReportPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, listsProvider, mAdapterProvider);
  }

  /**
   * The presenter returned here has rxErrorHandler, lists and mAdapter left null until something
   * injects them.
   */
  public static SelectReportPresenter newSelectReportPresenter(CarContract.Model model,
      CarContract.SelectReport rootView) {
    return new SelectReportPresenter(model, rootView);
  }
}
