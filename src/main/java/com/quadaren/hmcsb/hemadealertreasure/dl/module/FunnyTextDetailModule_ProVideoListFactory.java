/*
 * Supplies FunnyTextDetailModule's unqualified ArrayList<Object> binding by calling proVideoList,
 * which returns a new empty list. The factory keeps no instance, so each get() or proxy call gives
 * a separate list, and a null from the module throws NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class FunnyTextDetailModule_ProVideoListFactory implements Factory<ArrayList<Object>> {
  private final FunnyTextDetailModule module;

  public FunnyTextDetailModule_ProVideoListFactory(FunnyTextDetailModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<Object> get() {
    return Preconditions.checkNotNull(module.proVideoList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FunnyTextDetailModule_ProVideoListFactory create(FunnyTextDetailModule module) {
    return new FunnyTextDetailModule_ProVideoListFactory(module);
  }

  public static ArrayList<Object> proxyProVideoList(FunnyTextDetailModule instance) {
    return Preconditions.checkNotNull(instance.proVideoList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
