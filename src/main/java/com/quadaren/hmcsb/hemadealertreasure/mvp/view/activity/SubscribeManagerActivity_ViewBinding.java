/*
 * Binds the subscription screen's tab strip, view pager and title text into the activity's fields,
 * all looked up under one root view, and sends taps on the back icon to the activity's onClick.
 * Each lookup requires the view to exist, so binding must happen after the layout is set; unbind
 * clears the same fields and the listener.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class SubscribeManagerActivity_ViewBinding implements Unbinder {
  private SubscribeManagerActivity target;

  private View view2131296694;

  @UiThread
  public SubscribeManagerActivity_ViewBinding(SubscribeManagerActivity target) {
    // With one argument, the activity's whole window decor view is used as the root for every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeManagerActivity_ViewBinding(final SubscribeManagerActivity target, View source) {
    this.target = target;

    View view;
    target.mTab = Utils.findRequiredViewAsType(source, R.id.my_subscribe_tab, "field 'mTab'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.my_subscribe_view_pager, "field 'mViewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296694 = view;
    // The debouncing listener ignores repeat taps until it re-enables itself on the next frame, so
    // a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeManagerActivity target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;
    target.tvTitle = null;

    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
