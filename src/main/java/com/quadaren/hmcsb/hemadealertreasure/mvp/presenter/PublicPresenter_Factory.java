/*
 * Creates PublicPresenter instances. get() resolves the model and view and calls the constructor.
 * It then sets the four @Inject fields through PublicPresenter_MembersInjector, in the order error
 * handler, tags, adapter, province list. Each get() call asks all six providers again. create()
 * only stores the providers, and newPublicPresenter() builds an instance with no field injection.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Tag;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarBrightAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublicPresenter_Factory implements Factory<PublicPresenter> {
  private final Provider<CarContract.Model> modelProvider;

  private final Provider<CarContract.PublicCar> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<Tag>> tagsProvider;

  private final Provider<CarBrightAdapter> mAdapterProvider;

  private final Provider<List<String>> provinceListProvider;

  public PublicPresenter_Factory(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.PublicCar> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Tag>> tagsProvider,
      Provider<CarBrightAdapter> mAdapterProvider,
      Provider<List<String>> provinceListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.tagsProvider = tagsProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.provinceListProvider = provinceListProvider;
  }

  @Override
  public PublicPresenter get() {
    // All fields are null right after the constructor; the four inject calls below fill them
    // before the instance is returned.
    PublicPresenter instance = newPublicPresenter(modelProvider.get(), rootViewProvider.get());
    PublicPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    PublicPresenter_MembersInjector.injectTags(instance, tagsProvider.get());
    PublicPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    PublicPresenter_MembersInjector.injectProvinceList(instance, provinceListProvider.get());
    return instance;
  }

  /**
   * Stores the six providers only; nothing is resolved until get() is called.
   */
  public static PublicPresenter_Factory create(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.PublicCar> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Tag>> tagsProvider,
      Provider<CarBrightAdapter> mAdapterProvider,
      Provider<List<String>> provinceListProvider) {
    return new PublicPresenter_Factory(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        tagsProvider,
        mAdapterProvider,
        provinceListProvider);
  }

  /**
   * No field injection: rxErrorHandler, tags, mAdapter and provinceList stay null on an instance
   * made only here.
   */
  public static PublicPresenter newPublicPresenter(
      CarContract.Model model, CarContract.PublicCar rootView) {
    return new PublicPresenter(model, rootView);
  }
}
