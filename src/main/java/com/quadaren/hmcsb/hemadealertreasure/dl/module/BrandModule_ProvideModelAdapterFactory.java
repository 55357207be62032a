/*
 * Wraps BrandModule.provideModelAdapter as a Dagger Factory. Each get() first pulls a List<Object>
 * from the injected provider, passes it to the module method, and returns the ModelAdapter2 that
 * the method gives back. Preconditions.checkNotNull turns a null result into a
 * NullPointerException, so the module method must return an adapter.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ModelAdapter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BrandModule_ProvideModelAdapterFactory implements Factory<ModelAdapter2> {
  private final BrandModule module;

  private final Provider<List<Object>> listProvider;

  public BrandModule_ProvideModelAdapterFactory(BrandModule module, Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public ModelAdapter2 get() {
    return Preconditions.checkNotNull(
        module.provideModelAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrandModule_ProvideModelAdapterFactory create(BrandModule module,
      Provider<List<Object>> listProvider) {
    return new BrandModule_ProvideModelAdapterFactory(module, listProvider);
  }

  public static ModelAdapter2 proxyProvideModelAdapter(BrandModule instance, List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideModelAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
