/*
 * Supplies the List<FunctionMenu> binding from MineModule.provideMenuList and refuses null. It
 * takes no providers, so get(), create() and the static proxy need only the module.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionMenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MineModule_ProvideMenuListFactory implements Factory<List<FunctionMenu>> {
  private final MineModule module;

  public MineModule_ProvideMenuListFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public List<FunctionMenu> get() {
    // MineModule.provideMenuList makes a new empty ArrayList each time, so every get() here
    // returns a distinct list.
    return Preconditions.checkNotNull(
        module.provideMenuList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineModule_ProvideMenuListFactory create(MineModule module) {
    return new MineModule_ProvideMenuListFactory(module);
  }

  /** Proxies {@link MineModule#provideMenuList()}. */
  public static List<FunctionMenu> proxyProvideMenuList(MineModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMenuList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
