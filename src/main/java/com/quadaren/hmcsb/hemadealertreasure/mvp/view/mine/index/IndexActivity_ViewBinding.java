/*
 * Binds IndexActivity's title, finish button, counter and input field, and routes clicks on finish
 * and cancel to onViewClick. unbind clears the four fields and detaches both listeners, and a
 * second call throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.mine.index;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class IndexActivity_ViewBinding implements Unbinder {
  private IndexActivity target;

  private View tvFinishView;
  private View tvCancelView;

  public IndexActivity_ViewBinding(IndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndexActivity_ViewBinding(final IndexActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the tvFinish field and its click listener. If the id is missing, the
    // error message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClick'");
    // castView throws if the finish view is not a TextView.
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Cancel is bound only for clicks, since IndexActivity has no field for it; the view is kept
    // solely in tvCancelView.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    IndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvFinish = null;
    target.tvNumber = null;
    target.etContent = null;

    // Both listeners are removed so the views no longer call into the released activity.
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
