/*
 * A Dagger factory that builds FunnyTopicListPresenter. get() constructs it from the model and
 * view providers, then sets the video list and adapter fields before returning it. Each get() asks
 * all four providers again, so whether list and adapter instances are shared follows from those
 * providers' bindings. create only stores the providers.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.FunnyTopicListAdapter;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FunnyTopicListPresenter_Factory
    implements Factory<FunnyTopicListPresenter> {
  private final Provider<UserContract.Model> modelProvider;
  private final Provider<UserContract.FunnyTopicList> rootViewProvider;
  private final Provider<ArrayList<FunnyVideo>> mInfosProvider;
  private final Provider<FunnyTopicListAdapter> mFunnyListAdapterProvider;

  public FunnyTopicListPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.FunnyTopicList> rootViewProvider,
      Provider<ArrayList<FunnyVideo>> mInfosProvider,
      Provider<FunnyTopicListAdapter> mFunnyListAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mInfosProvider = mInfosProvider;
    this.mFunnyListAdapterProvider = mFunnyListAdapterProvider;
  }

  @Override
  public FunnyTopicListPresenter get() {
    // The constructor receives only the model and view. The list and adapter cannot be passed here
    // and must be assigned afterwards.
    FunnyTopicListPresenter instance =
        new FunnyTopicListPresenter(modelProvider.get(), rootViewProvider.get());
    // These two assignments have to happen before the instance leaves get(), since hotThemeVedio
    // reads both fields.
    FunnyTopicListPresenter_MembersInjector.injectMInfos(instance, mInfosProvider.get());
    FunnyTopicListPresenter_MembersInjector.injectMFunnyListAdapter(
        instance, mFunnyListAdapterProvider.get());
    return instance;
  }

  public static FunnyTopicListPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.FunnyTopicList> rootViewProvider,
      Provider<ArrayList<FunnyVideo>> mInfosProvider,
      Provider<FunnyTopicListAdapter> mFunnyListAdapterProvider) {
    return new FunnyTopicListPresenter_Factory(
        modelProvider, rootViewProvider, mInfosProvider, mFunnyListAdapterProvider);
  }

  /**
   * Builds a presenter without field injection. mInfos and mFunnyListAdapter remain null until
   * injectMembers or the static inject methods run on it.
   */
  public static FunnyTopicListPresenter newFunnyTopicListPresenter(
      UserContract.Model model, UserContract.FunnyTopicList rootView) {
    return new FunnyTopicListPresenter(model, rootView);
  }
}
