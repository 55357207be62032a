/*
 * Builds PosterListPresenter instances for dependency injection. get() pulls the model and view
 * from their providers and calls the constructor, then fills the three @Inject fields through
 * PosterListPresenter_MembersInjector. Every get() asks each provider again, so whether results
 * are shared depends on the providers passed in. create() and newPosterListPresenter() are static
 * entry points, for the component and for callers that already hold the constructor arguments.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PosterListAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PosterListPresenter_Factory implements Factory<PosterListPresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<CommonContract.PosterList> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<PosterListAdapter> mAdapterProvider;

  public PosterListPresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<CommonContract.PosterList> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<PosterListAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public PosterListPresenter get() {
    // Construction comes first, then field injection. The fields stay null until the three inject
    // calls below, which run in the order error handler, list, adapter.
    PosterListPresenter instance =
        newPosterListPresenter(modelProvider.get(), rootViewProvider.get());
    PosterListPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    PosterListPresenter_MembersInjector.injectMInfos(instance, mInfosProvider.get());
    PosterListPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public static PosterListPresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<CommonContract.PosterList> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<PosterListAdapter> mAdapterProvider) {
    return new PosterListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        mInfosProvider,
        mAdapterProvider);
  }

  /**
   * Constructs without field injection, so a presenter made here has null rxErrorHandler, mInfos
   * and mAdapter until they are injected separately.
   */
  public static PosterListPresenter newPosterListPresenter(
      CommonContract.Model model, CommonContract.PosterList rootView) {
    return new PosterListPresenter(model, rootView);
  }
}
