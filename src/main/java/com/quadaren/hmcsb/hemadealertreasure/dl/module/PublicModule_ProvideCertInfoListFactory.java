/*
 * Dagger factory for PublicModule's List<CertInfo> binding, the list that both the register and
 * license adapter factories consume. get() calls provideCertInfoList, which creates a new empty
 * list, and verifies that it is non-null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CertInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PublicModule_ProvideCertInfoListFactory implements Factory<List<CertInfo>> {
  private final PublicModule module;

  public PublicModule_ProvideCertInfoListFactory(PublicModule module) {
    this.module = module;
  }

  @Override
  public List<CertInfo> get() {
    // No caching here: each call creates another list, so any sharing of one list depends on the
    // component's scoping.
    return proxyProvideCertInfoList(module);
  }

  public static PublicModule_ProvideCertInfoListFactory create(PublicModule module) {
    return new PublicModule_ProvideCertInfoListFactory(module);
  }

  public static List<CertInfo> proxyProvideCertInfoList(PublicModule instance) {
    return Preconditions.checkNotNull(instance.provideCertInfoList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
