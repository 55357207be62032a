/*
 * Builds IllegalHandlerOrderModule instances through its @Inject constructor, taking the view from
 * a provider.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.IllegalHandlerOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IllegalHandlerOrderModule_Factory implements Factory<IllegalHandlerOrderModule> {
  private final Provider<IllegalHandlerOrderContract.View> viewProvider;

  public IllegalHandlerOrderModule_Factory(Provider<IllegalHandlerOrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * A new module is made on every call with whatever the provider returns. No null check is
   * applied to that view here.
   */
  @Override
  public IllegalHandlerOrderModule get() {
    return new IllegalHandlerOrderModule(viewProvider.get());
  }

  public static IllegalHandlerOrderModule_Factory create(
      Provider<IllegalHandlerOrderContract.View> viewProvider) {
    return new IllegalHandlerOrderModule_Factory(viewProvider);
  }
}
