/*
 * Builds the FunnyTopicListAdapter for the topic list screen: get() draws the FunnyVideo list from
 * listProvider, then passes it to FunnyTopicListModule.provideFunnyTopicdapter, which wraps it in
 * a new adapter. create pairs a module with the list provider, and the static proxy takes a list
 * that is already resolved.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.FunnyTopicListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FunnyTopicListModule_ProvideFunnyTopicdapterFactory implements Factory<FunnyTopicListAdapter> {
  private final FunnyTopicListModule module;

  private final Provider<ArrayList<FunnyVideo>> listProvider;

  public FunnyTopicListModule_ProvideFunnyTopicdapterFactory(FunnyTopicListModule module,
      Provider<ArrayList<FunnyVideo>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public FunnyTopicListAdapter get() {
    // The list comes from the provider on each call, so if that provider is scoped, every adapter
    // built here shares one list; a null adapter throws NullPointerException.
    return Preconditions.checkNotNull(module.provideFunnyTopicdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FunnyTopicListModule_ProvideFunnyTopicdapterFactory create(
      FunnyTopicListModule module, Provider<ArrayList<FunnyVideo>> listProvider) {
    return new FunnyTopicListModule_ProvideFunnyTopicdapterFactory(module, listProvider);
  }

  public static FunnyTopicListAdapter proxyProvideFunnyTopicdapter(FunnyTopicListModule instance,
      ArrayList<FunnyVideo> list) {
    return Preconditions.checkNotNull(instance.provideFunnyTopicdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
