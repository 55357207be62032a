/*
 * Exposes the QueryViolationContract.View held by QueryViolationModule as a Dagger factory, via
 * get() or the static proxy.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.QueryViolationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueryViolationModule_ProvideOrderViewFactory
    implements Factory<QueryViolationContract.View> {
  private final QueryViolationModule module;

  public QueryViolationModule_ProvideOrderViewFactory(QueryViolationModule module) {
    this.module = module;
  }

  @Override
  public QueryViolationContract.View get() {
    // The view is the Activity the module was built with, cast in its constructor. This returns
    // that same object every time and never builds a new one.
    return Preconditions.checkNotNull(
        module.provideOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QueryViolationModule_ProvideOrderViewFactory create(QueryViolationModule module) {
    return new QueryViolationModule_ProvideOrderViewFactory(module);
  }

  public static QueryViolationContract.View proxyProvideOrderView(QueryViolationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
