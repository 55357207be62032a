/*
 * Binds ThirdpartActivity's title field and back-button click to views under a root, by default
 * the window's decor view, and undoes this once on unbind. A missing view fails the binding, and
 * the back view's debouncing listener forwards to onViewClick.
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

public class ThirdpartActivity_ViewBinding implements Unbinder {
  private ThirdpartActivity target;

  private View view7f0901b6;

  @UiThread
  public ThirdpartActivity_ViewBinding(ThirdpartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdpartActivity_ViewBinding(final ThirdpartActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view7f0901b6 = view;
    // Forwards the back click to the activity's onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ThirdpartActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
  }
}
