/*
 * Provides RecordContract.View by calling RecordModule.provideView(), and throws a
 * NullPointerException if that returns null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.RecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordModule_ProvideViewFactory implements Factory<RecordContract.View> {
  private final RecordModule module;

  public RecordModule_ProvideViewFactory(RecordModule module) {
    this.module = module;
  }

  /**
   * Delegates on each call, so the identity of the returned view depends only on the module.
   */
  @Override
  public RecordContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecordModule_ProvideViewFactory create(RecordModule module) {
    return new RecordModule_ProvideViewFactory(module);
  }

  /**
   * Static variant that acts on a given RecordModule.
   */
  public static RecordContract.View proxyProvideView(RecordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
