/*
 * Lets Dagger set the activity field of an OrderDetailsItemViewBinder. injectMembers takes an
 * Activity from the provider on each call and writes it through injectActivity. injectActivity can
 * also be called directly with a known instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.item;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsItemViewBinder_MembersInjector
    implements MembersInjector<OrderDetailsItemViewBinder> {
  private final Provider<Activity> activityProvider;

  public OrderDetailsItemViewBinder_MembersInjector(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<OrderDetailsItemViewBinder> create(
      Provider<Activity> activityProvider) {
    return new OrderDetailsItemViewBinder_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(OrderDetailsItemViewBinder instance) {
    // get() runs on every injection, so whether each binder receives the same Activity depends on
    // how the provider is scoped.
    injectActivity(instance, activityProvider.get());
  }

  public static void injectActivity(OrderDetailsItemViewBinder instance, Activity activity) {
    instance.activity = activity;
  }
}
