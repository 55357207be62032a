/*
 * Builds PictureAdapter by fetching the Object list from its provider and passing it to
 * PictureModule.providePictureAdapter, which wraps it in a new adapter.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PictureAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PictureModule_ProvidePictureAdapterFactory implements
    Factory<PictureAdapter> { private final PictureModule module;
  /**
   * Provider of the list the adapter wraps, read on every get call.
   */
  private final Provider<List<Object>> listProvider;

  public PictureModule_ProvidePictureAdapterFactory(PictureModule module,
                                                    Provider<List<Object>> listProvider) {
    this.module = module;  this.listProvider = listProvider;
  }

  /**
   * Each call yields a new adapter around whatever list the provider returns; a null adapter
   * triggers NullPointerException with the message below.
   */
  @Override public PictureAdapter get() {
    return Preconditions.checkNotNull(
      module.providePictureAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PictureModule_ProvidePictureAdapterFactory create(PictureModule module,
                                                                  Provider<List<Object>> listProvider) {
    return new PictureModule_ProvidePictureAdapterFactory(module, listProvider);
  }

  /**
   * Wraps a caller-supplied list directly, skipping the provider.
   */
  public static PictureAdapter proxyProvidePictureAdapter(PictureModule instance, List<Object> list) {
    return Preconditions.checkNotNull(
        instance.providePictureAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
