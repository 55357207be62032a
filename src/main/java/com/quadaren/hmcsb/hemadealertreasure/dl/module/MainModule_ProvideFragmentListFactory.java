/*
 * Supplies the List<BaseFragment> binding by calling MainModule.provideFragmentList on each get().
 * The static proxy reaches the same method on a given module instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.base.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainModule_ProvideFragmentListFactory implements Factory<List<BaseFragment>> {
  private final MainModule module;

  public MainModule_ProvideFragmentListFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public List<BaseFragment> get() {
    // Nothing is cached here, so each get() calls the module again. A null list throws
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNull(module.provideFragmentList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModule_ProvideFragmentListFactory create(MainModule module) {
    return new MainModule_ProvideFragmentListFactory(module);
  }

  public static List<BaseFragment> proxyProvideFragmentList(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideFragmentList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
