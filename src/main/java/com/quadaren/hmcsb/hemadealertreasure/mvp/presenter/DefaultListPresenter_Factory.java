/*
 * Builds a DefaultListPresenter by calling its constructor with the model and view, then setting
 * its three field dependencies through DefaultListPresenter_MembersInjector. Each get() call asks
 * every provider again and creates a new presenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.EvaluateAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 此类可用来给Presenter实例进行初始化并进行依赖注入
 */
public final class DefaultListPresenter_Factory implements Factory<DefaultListPresenter> {
  /**
   * One provider per dependency. The first two feed the constructor; the other three feed the
   * field setters.
   */
  private final Provider<CarContract.Model> modelProvider;
  private final Provider<CarContract.DefaultList> rootViewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<List<Object>> listsProvider;
  private final Provider<EvaluateAdapter> mEvaluateAdapterProvider;

  public DefaultListPresenter_Factory(
          Provider<CarContract.Model> modelProvider,
          Provider<CarContract.DefaultList> rootViewProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<List<Object>> listsProvider,
          Provider<EvaluateAdapter> mEvaluateAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.listsProvider = listsProvider;
    this.mEvaluateAdapterProvider = mEvaluateAdapterProvider;
  }

  @Override
  public DefaultListPresenter get() {
    // The constructor must run first because the field setters need an instance. During the
    // constructor, the injected fields are still null.
    DefaultListPresenter instance =
            new DefaultListPresenter(modelProvider.get(), rootViewProvider.get());
    // Setting all three fields before returning means a caller never gets a presenter without its
    // handler, list or adapter.
    DefaultListPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    DefaultListPresenter_MembersInjector.injectLists(instance, listsProvider.get());
    DefaultListPresenter_MembersInjector.injectMEvaluateAdapter(instance, mEvaluateAdapterProvider.get());
    return instance;
  }

  /**
   * Only wraps the given providers. Nothing is fetched from them until get() is called.
   */
  public static DefaultListPresenter_Factory create(
          Provider<CarContract.Model> modelProvider,
          Provider<CarContract.DefaultList> rootViewProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<List<Object>> listsProvider,
          Provider<EvaluateAdapter> mEvaluateAdapterProvider) {
    return new DefaultListPresenter_Factory(
            modelProvider,
            rootViewProvider,
            rxErrorHandlerProvider,
            listsProvider,
            mEvaluateAdapterProvider);
  }

  public static DefaultListPresenter newDefaultListPresenter(
          CarContract.Model model,
          CarContract.DefaultList rootView) {
    // The presenter returned here has no field injection, so rxErrorHandler, lists and
    // mEvaluateAdapter stay null until someone sets them.
    return new DefaultListPresenter(model, rootView);
  }
}
