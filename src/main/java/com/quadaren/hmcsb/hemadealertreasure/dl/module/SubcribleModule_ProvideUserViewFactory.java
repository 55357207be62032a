/*
 * Provides the SubscribeContract.View built by SubcribleModule, either via get() on a factory made
 * with create or the constructor, or via the static proxy given a module.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.SubscribeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubcribleModule_ProvideUserViewFactory implements Factory<SubscribeContract.View> {
  private final SubcribleModule module;

  public SubcribleModule_ProvideUserViewFactory(SubcribleModule module) {
    this.module = module;
  }

  @Override
  public SubscribeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubcribleModule_ProvideUserViewFactory create(SubcribleModule module) {
    return new SubcribleModule_ProvideUserViewFactory(module);
  }

  /**
   * Lets a caller skip the factory object while keeping the same non-null guarantee as get().
   */
  public static SubscribeContract.View proxyProvideUserView(SubcribleModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
