/*
 * Sets DefaultListPresenter's @Inject fields from providers, either all together through
 * injectMembers or one at a time through the static setters that the factory also calls.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.EvaluateAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 此类可用来给Presenter中的字段进行依赖注入
 */
public final class DefaultListPresenter_MembersInjector implements MembersInjector<DefaultListPresenter> {
  /**
   * Each provider is called again on every injection, so each injected presenter gets whatever its
   * provider returns at that moment.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<List<Object>> listsProvider;
  private final Provider<EvaluateAdapter> mEvaluateAdapterProvider;

  public DefaultListPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> listsProvider,
      Provider<EvaluateAdapter> mEvaluateAdapterProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.listsProvider = listsProvider;
    this.mEvaluateAdapterProvider = mEvaluateAdapterProvider;
  }

  public static MembersInjector<DefaultListPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> listsProvider,
      Provider<EvaluateAdapter> mEvaluateAdapterProvider) {
    return new DefaultListPresenter_MembersInjector(
        rxErrorHandlerProvider, listsProvider, mEvaluateAdapterProvider);
  }
  @Override
  public void injectMembers(DefaultListPresenter instance) {
    // The three setters are independent, so their order does not matter; each reads its provider
    // once.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectLists(instance, listsProvider.get());
    injectMEvaluateAdapter(instance, mEvaluateAdapterProvider.get());
  }

  public static void injectRxErrorHandler(
      DefaultListPresenter instance, RxErrorHandler rxErrorHandler) {
    // Assigns the field directly. This works because the field is not private and this class is in
    // the same package as the presenter.
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectLists(DefaultListPresenter instance, List<Object> lists) {
    // Stores the list object it is given as is. The presenter later clears and fills this same
    // list in place.
    instance.lists = lists;
  }

  public static void injectMEvaluateAdapter(
      DefaultListPresenter instance, EvaluateAdapter mEvaluateAdapter) {
    // The adapter set here is the one the presenter notifies after it changes lists.
    instance.mEvaluateAdapter = mEvaluateAdapter;
  }
}
