/*
 * Builds a ready-to-use PublicWholeSaleCarPresenter. get constructs the presenter from the model
 * and view providers, then sets its three injectable fields through the static setters of
 * PublicWholeSaleCarPresenter_MembersInjector. Every get call makes a new presenter and reads all
 * five providers again. newPublicWholeSaleCarPresenter only runs the constructor and leaves the
 * injectable fields unset.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Tag;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarBrightAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class PublicWholeSaleCarPresenter_Factory implements Factory<PublicWholeSaleCarPresenter> {
  private final Provider<CarContract.Model> modelProvider;

  private final Provider<CarContract.PublicCar> rootViewProvider;

  private final Provider<List<Tag>> tagsProvider;

  private final Provider<CarBrightAdapter> mAdapterProvider;

  private final Provider<List<String>> provinceListProvider;

  public PublicWholeSaleCarPresenter_Factory(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.PublicCar> rootViewProvider,
      Provider<List<Tag>> tagsProvider,
      Provider<CarBrightAdapter> mAdapterProvider,
      Provider<List<String>> provinceListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.tagsProvider = tagsProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.provinceListProvider = provinceListProvider;
  }

  /**
   * Field injection runs after the constructor, so tags, mAdapter and provinceList are still null
   * inside the constructor and in anything it calls.
   */
  @Override
  public PublicWholeSaleCarPresenter get() {
    PublicWholeSaleCarPresenter instance =
        new PublicWholeSaleCarPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the injector's static setters, so no injector object is created; the order is tags,
    // adapter, province list.
    PublicWholeSaleCarPresenter_MembersInjector.injectTags(instance, tagsProvider.get());
    PublicWholeSaleCarPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    PublicWholeSaleCarPresenter_MembersInjector.injectProvinceList(
        instance, provinceListProvider.get());
    return instance;
  }

  public static PublicWholeSaleCarPresenter_Factory create(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.PublicCar> rootViewProvider,
      Provider<List<Tag>> tagsProvider,
      Provider<CarBrightAdapter> mAdapterProvider,
      Provider<List<String>> provinceListProvider) {
    return new PublicWholeSaleCarPresenter_Factory(
        modelProvider, rootViewProvider, tagsProvider, mAdapterProvider, provinceListProvider);
  }

  /** Proxies {@link PublicWholeSaleCarPresenter#PublicWholeSaleCarPresenter(CarContract.Model, CarContract.PublicCar)}. */
  public static PublicWholeSaleCarPresenter newPublicWholeSaleCarPresenter(
      CarContract.Model model, CarContract.PublicCar rootView) {
    // Returns a presenter whose tags, mAdapter and provinceList stay null until the caller injects
    // them.
    return new PublicWholeSaleCarPresenter(model, rootView);
  }
}
