/*
 * Exposes the IllegalSearchCarContract.View binding by asking IllegalSearchCarModule for its view
 * on each get(). create wraps one module instance, and the static proxy reaches the module method
 * without a factory object.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.IllegalSearchCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IllegalSearchCarModule_ProvideIllegalSearchCarViewFactory implements Factory<IllegalSearchCarContract.View> {
  private final IllegalSearchCarModule module;

  public IllegalSearchCarModule_ProvideIllegalSearchCarViewFactory(IllegalSearchCarModule module) {
    this.module = module;
  }

  @Override
  public IllegalSearchCarContract.View get() {
    // If the module returns null, checkNotNull throws NullPointerException here, so injection
    // fails at this point rather than later on first use of the view.
    return Preconditions.checkNotNull(module.provideIllegalSearchCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IllegalSearchCarModule_ProvideIllegalSearchCarViewFactory create(IllegalSearchCarModule module) {
    return new IllegalSearchCarModule_ProvideIllegalSearchCarViewFactory(module);
  }

  public static IllegalSearchCarContract.View proxyProvideIllegalSearchCarView(IllegalSearchCarModule instance) {
    return Preconditions.checkNotNull(instance.provideIllegalSearchCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
