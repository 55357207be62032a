/*
 * Lets Dagger obtain the default list view stored in DefaultListModule, either through get() on
 * the held module or statically through the proxy.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultListModule_ProvideCarViewFactory implements Factory<CarContract.DefaultList> {
  private final DefaultListModule module;

  public DefaultListModule_ProvideCarViewFactory(DefaultListModule module) {
    this.module = module;
  }

  @Override
  public CarContract.DefaultList get() {
    // The module returns whatever view its constructor received, so a module built with null fails
    // here with NullPointerException rather than injecting null into the screen.
    return Preconditions.checkNotNull(
        module.provideCarView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DefaultListModule_ProvideCarViewFactory create(DefaultListModule module) {
    return new DefaultListModule_ProvideCarViewFactory(module);
  }

  /** Proxies {@link DefaultListModule#provideCarView()}. */
  public static CarContract.DefaultList proxyProvideCarView(DefaultListModule instance) {
    return Preconditions.checkNotNull(instance.provideCarView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
