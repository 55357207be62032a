/*
 * Supplies the NewCar list by calling the module's provideSeekForList method. That method takes no
 * inputs, so the factory holds only the module. Both get() and the static proxy turn a null result
 * into a NullPointerException with the fixed message, so a consumer of this factory never receives
 * null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SeekModule_ProvideSeekForListFactory implements Factory<List<NewCar>> {
  private final SeekModule module;

  public SeekModule_ProvideSeekForListFactory(SeekModule module) {
    this.module = module;
  }

  @Override
  public List<NewCar> get() {
    return Preconditions.checkNotNull(
        module.provideSeekForList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SeekModule_ProvideSeekForListFactory create(SeekModule module) {
    return new SeekModule_ProvideSeekForListFactory(module);
  }

  public static List<NewCar> proxyProvideSeekForList(SeekModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSeekForList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
