/*
 * Binds SimpleMaskActivity's root layout and mask image to views found under a source view, and
 * sends clicks on the root layout to the activity's onViewClick through ButterKnife's debouncing
 * listener. The constructor needs the layout to be in place already, and unbind undoes every
 * binding exactly once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SimpleMaskActivity_ViewBinding implements Unbinder {
  private SimpleMaskActivity target;

  /**
   * Holds the clickable root view so that unbind can still detach its listener after the
   * activity's fields have been cleared.
   */
  private View view2131297213;

  public SimpleMaskActivity_ViewBinding(SimpleMaskActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SimpleMaskActivity_ViewBinding(final SimpleMaskActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.root_view, "field 'mLayoutRoot' and method 'onViewClick'");
    target.mLayoutRoot = Utils.castView(view, R.id.root_view, "field 'mLayoutRoot'", ConstraintLayout.class);
    view2131297213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.ivMask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'ivMask'", ImageView.class);
  }

  @Override
  public void unbind() {
    SimpleMaskActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRoot = null;
    target.ivMask = null;

    view2131297213.setOnClickListener(null);
    view2131297213 = null;
  }
}
