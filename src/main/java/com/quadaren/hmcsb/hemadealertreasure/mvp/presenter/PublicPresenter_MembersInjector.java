/*
 * Fills the four injectable fields of a PublicPresenter (rxErrorHandler, tags, mAdapter,
 * provinceList) from the providers it was built with. The constructor or create stores the
 * providers. Each injectMembers call takes one value from every provider and hands it to a static
 * setter that assigns the field directly. Because the setters write straight to the fields, those
 * fields cannot be private. The static setters need no injector instance, so other code can call
 * them one field at a time.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Tag;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarBrightAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublicPresenter_MembersInjector implements MembersInjector<PublicPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<Tag>> tagsProvider;

  private final Provider<CarBrightAdapter> mAdapterProvider;

  private final Provider<List<String>> provinceListProvider;

  public PublicPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Tag>> tagsProvider,
      Provider<CarBrightAdapter> mAdapterProvider,
      Provider<List<String>> provinceListProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.tagsProvider = tagsProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.provinceListProvider = provinceListProvider;
  }

  /**
   * Same result as the constructor; the providers are only stored here, and nothing is read from
   * them until injectMembers runs.
   */
  public static MembersInjector<PublicPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Tag>> tagsProvider,
      Provider<CarBrightAdapter> mAdapterProvider,
      Provider<List<String>> provinceListProvider) {
    return new PublicPresenter_MembersInjector(
        rxErrorHandlerProvider, tagsProvider, mAdapterProvider, provinceListProvider);
  }

  /**
   * Providers are read on every call, in this fixed order: error handler, tags, adapter, province
   * list. Injecting a second presenter gets whatever each provider returns at that moment, whether
   * a shared object or a new one.
   */
  @Override
  public void injectMembers(PublicPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectTags(instance, tagsProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectProvinceList(instance, provinceListProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectRxErrorHandler(
      PublicPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectTags(PublicPresenter instance, List<Tag> tags) {
    instance.tags = tags;
  }

  public static void injectMAdapter(
      PublicPresenter instance, CarBrightAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectProvinceList(
      PublicPresenter instance, List<String> provinceList) {
    instance.provinceList = provinceList;
  }
}
