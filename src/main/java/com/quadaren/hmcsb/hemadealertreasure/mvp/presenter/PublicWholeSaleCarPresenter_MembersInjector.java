/*
 * Sets the three injectable fields of a PublicWholeSaleCarPresenter (tags, mAdapter, provinceList)
 * from stored providers. injectMembers reads each provider once per call and assigns the result
 * through a static setter. PublicWholeSaleCarPresenter_Factory uses those static setters directly
 * after construction rather than going through an instance of this class. Unlike the
 * PublicPresenter injector, this one has no error-handler field.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Tag;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarBrightAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class PublicWholeSaleCarPresenter_MembersInjector
    implements MembersInjector<PublicWholeSaleCarPresenter> {
  private final Provider<List<Tag>> tagsProvider;

  private final Provider<CarBrightAdapter> mAdapterProvider;

  private final Provider<List<String>> provinceListProvider;

  public PublicWholeSaleCarPresenter_MembersInjector(
      Provider<List<Tag>> tagsProvider,
      Provider<CarBrightAdapter> mAdapterProvider,
      Provider<List<String>> provinceListProvider) {
    this.tagsProvider = tagsProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.provinceListProvider = provinceListProvider;
  }

  public static MembersInjector<PublicWholeSaleCarPresenter> create(
      Provider<List<Tag>> tagsProvider,
      Provider<CarBrightAdapter> mAdapterProvider,
      Provider<List<String>> provinceListProvider) {
    return new PublicWholeSaleCarPresenter_MembersInjector(
        tagsProvider, mAdapterProvider, provinceListProvider);
  }

  /**
   * Reads all three providers on each call; the presenter's constructor must already have run,
   * since this only writes fields.
   */
  @Override
  public void injectMembers(PublicWholeSaleCarPresenter instance) {
    injectTags(instance, tagsProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectProvinceList(instance, provinceListProvider.get());
  }

  /**
   * Direct assignment, so the presenter keeps a reference to the provided list itself and later
   * adds or clears act on that same list.
   */
  public static void injectTags(
      PublicWholeSaleCarPresenter instance, List<Tag> tags) {
    instance.tags = tags;
  }

  public static void injectMAdapter(
      PublicWholeSaleCarPresenter instance, CarBrightAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectProvinceList(
      PublicWholeSaleCarPresenter instance, List<String> provinceList) {
    instance.provinceList = provinceList;
  }
}
