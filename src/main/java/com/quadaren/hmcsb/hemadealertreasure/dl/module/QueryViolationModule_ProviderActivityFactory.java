/*
 * Exposes QueryViolationModule.providerActivity, the unqualified Activity binding, as a Dagger
 * factory that throws NullPointerException on null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueryViolationModule_ProviderActivityFactory implements Factory<Activity> {
  private final QueryViolationModule module;

  public QueryViolationModule_ProviderActivityFactory(QueryViolationModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // Returns the Activity passed to the module constructor. The @Named("activity") binding reads
    // the same field but goes through provideActivity instead.
    return Preconditions.checkNotNull(
        module.providerActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QueryViolationModule_ProviderActivityFactory create(QueryViolationModule module) {
    return new QueryViolationModule_ProviderActivityFactory(module);
  }

  public static Activity proxyProviderActivity(QueryViolationModule instance) {
    return Preconditions.checkNotNull(
        instance.providerActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
