/*
 * Hands out the CarContract.Serach view held by SearchModule. Each get call returns whatever the
 * module was constructed with, after a non-null check. The create method wraps a module for a
 * component, and the proxy reads the view from a given module instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideCarViewFactory implements Factory<CarContract.Serach> {
  private final SearchModule module;

  public SearchModule_ProvideCarViewFactory(SearchModule module) {
    this.module = module;
  }

  /**
   * If the module was built with a null view, this throws NullPointerException with the message
   * below.
   */
  @Override
  public CarContract.Serach get() {
    return Preconditions.checkNotNull(
        module.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchModule_ProvideCarViewFactory create(SearchModule module) {
    return new SearchModule_ProvideCarViewFactory(module);
  }

  /** Proxies {@link SearchModule#provideCarView()}. */
  public static CarContract.Serach proxyProvideCarView(SearchModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
