/*
 * Binds FInalActivity's title field with ButterKnife and routes clicks on the credit, borrow and
 * back views to onViewClick through debouncing listeners. Each clickable view is kept so unbind
 * can detach its listener. unbind clears the field and listeners, and a second call throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class FInalActivity_ViewBinding implements Unbinder {
  private FInalActivity target;

  /**
   * Each of these three fields holds one clicked view so unbind can remove its listener.
   */
  private View view2131297692;

  private View view2131297611;

  private View view2131296694;

  @UiThread
  public FInalActivity_ViewBinding(FInalActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FInalActivity_ViewBinding(final FInalActivity target, View source) {
    this.target = target;

    View view;
    // tv_title is the only view kept as an activity field; the other three are click targets only.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_credit, "method 'onViewClick'");
    view2131297692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_borrow, "method 'onViewClick'");
    view2131297611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FInalActivity target = this.target;
    // target is nulled next, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing the listeners drops the views' references to the activity.
    view2131297692.setOnClickListener(null);
    view2131297692 = null;
    view2131297611.setOnClickListener(null);
    view2131297611 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
