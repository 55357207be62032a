/*
 * Supplies FunnyTopicListModule's ArrayList<FunnyVideo> binding by delegating to proVideoList,
 * which builds a new empty list each time. No instance is kept here, so get() and the static proxy
 * both return fresh lists, and a null from the module becomes a NullPointerException with the
 * fixed message.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class FunnyTopicListModule_ProVideoListFactory implements Factory<ArrayList<FunnyVideo>> {
  private final FunnyTopicListModule module;

  public FunnyTopicListModule_ProVideoListFactory(FunnyTopicListModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<FunnyVideo> get() {
    return Preconditions.checkNotNull(module.proVideoList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FunnyTopicListModule_ProVideoListFactory create(FunnyTopicListModule module) {
    return new FunnyTopicListModule_ProVideoListFactory(module);
  }

  public static ArrayList<FunnyVideo> proxyProVideoList(FunnyTopicListModule instance) {
    return Preconditions.checkNotNull(instance.proVideoList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
