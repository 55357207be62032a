/*
 * Supplies the ArrayList<FunnyVideo> binding by delegating to FunnyListModule.proVideoList, which
 * builds a new empty list per call. get() and the static proxy differ only in whether the module
 * comes from the field or the argument, and both throw a NullPointerException if the module
 * returns null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class FunnyListModule_ProVideoListFactory implements Factory<ArrayList<FunnyVideo>> {
  private final FunnyListModule module;

  public FunnyListModule_ProVideoListFactory(FunnyListModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<FunnyVideo> get() {
    return Preconditions.checkNotNull(module.proVideoList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FunnyListModule_ProVideoListFactory create(FunnyListModule module) {
    return new FunnyListModule_ProVideoListFactory(module);
  }

  public static ArrayList<FunnyVideo> proxyProVideoList(FunnyListModule instance) {
    return Preconditions.checkNotNull(instance.proVideoList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
