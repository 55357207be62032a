/*
 * ButterKnife binding for MoreConditionActivity: the constructor looks up each required view under
 * the source view and stores it in the activity's fields, and attaches debouncing click listeners
 * to tv_clear and tv_detail that both call onClick_Bnife. unbind undoes this once by clearing the
 * fields, detaching both listeners and dropping its own view references.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class MoreConditionActivity_ViewBinding implements Unbinder {
  private MoreConditionActivity target;

  private View tvClearView;
  private View tvDetailView;

  @UiThread
  public MoreConditionActivity_ViewBinding(MoreConditionActivity target) {
    // Defaults the search root to the window's decor view, so ids anywhere in the window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreConditionActivity_ViewBinding(final MoreConditionActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws IllegalStateException when the id is absent; the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick_Bnife'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    // Kept only so unbind can remove the listener later.
    tvClearView = view;
    // Debouncing drops further clicks until the main thread has run the re-enable posted after the
    // first one, so a quick double tap calls onClick_Bnife once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick_Bnife'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreConditionActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvClear = null;
    target.tvDetail = null;
    target.llTitle = null;
    target.llLayout = null;

    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
  }
}
