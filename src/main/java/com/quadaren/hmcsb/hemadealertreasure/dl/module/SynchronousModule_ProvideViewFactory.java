/*
 * Serves the SynchchronousContract.View from SynchronousModule, calling provideView rather than
 * provideUserView as the neighbouring factories do; both the factory and the static proxy reject
 * null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.SynchchronousContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SynchronousModule_ProvideViewFactory implements Factory<SynchchronousContract.View> {
  private final SynchronousModule module;

  public SynchronousModule_ProvideViewFactory(SynchronousModule module) {
    this.module = module;
  }

  @Override
  public SynchchronousContract.View get() {
    // The module is invoked afresh on each get(), and a null result throws NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SynchronousModule_ProvideViewFactory create(SynchronousModule module) {
    return new SynchronousModule_ProvideViewFactory(module);
  }

  public static SynchchronousContract.View proxyProvideView(SynchronousModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
