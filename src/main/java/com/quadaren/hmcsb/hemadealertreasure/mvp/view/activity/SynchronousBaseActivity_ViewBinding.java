/*
 * Hooks the back icon of a SynchronousBaseActivity to its onClick through a debouncing listener
 * and removes that listener on unbind. Unlike the subscription binding, it fills no fields.
 * findRequiredView throws if the root has no back icon, so the layout must already be set.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SynchronousBaseActivity_ViewBinding implements Unbinder {
  private SynchronousBaseActivity target;

  private View view2131296694;

  @UiThread
  public SynchronousBaseActivity_ViewBinding(SynchronousBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SynchronousBaseActivity_ViewBinding(final SynchronousBaseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296694 = view;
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
    SynchronousBaseActivity target = this.target;
    // Unbind runs once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
