/*
 * Produces the List<CertInfo> that CarListModule.provideCertInfoList returns, with no further
 * inputs. The instance path through get() and the static proxyProvideCertInfoList path both reject
 * null with a NullPointerException. This list is the kind of value that the register-adapter
 * factory's listProvider supplies.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CertInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CarListModule_ProvideCertInfoListFactory
    implements Factory<List<CertInfo>> {
  private final CarListModule module;

  public CarListModule_ProvideCertInfoListFactory(CarListModule module) {
    this.module = module;
  }

  @Override
  public List<CertInfo> get() {
    return Preconditions.checkNotNull(
        module.provideCertInfoList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarListModule_ProvideCertInfoListFactory create(CarListModule module) {
    return new CarListModule_ProvideCertInfoListFactory(module);
  }

  /**
   * Lets a caller with a module in hand skip building a factory; the null check matches get().
   */
  public static List<CertInfo> proxyProvideCertInfoList(CarListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCertInfoList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
