/*
 * Binds ModelFastMatchActivity's title and list views by id. Clicks on both the back button and
 * the confirm button go to its single onViewClick, which tells them apart by id. unbind clears the
 * fields and both listeners and may be called only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class ModelFastMatchActivity_ViewBinding implements Unbinder {
  private ModelFastMatchActivity target;

  private View view2131296694;

  private View view2131296343;

  @UiThread
  public ModelFastMatchActivity_ViewBinding(ModelFastMatchActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModelFastMatchActivity_ViewBinding(final ModelFastMatchActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up by R.id.recyclerView; a missing or wrongly typed view makes binding fail, naming
    // this field.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The view variable is reused here; the back button is already saved in its own field for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClick'");
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModelFastMatchActivity target = this.target;
    // Throws on a second call; target is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecycleView = null;

    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    // Each listener is removed so the views no longer reach the activity through the anonymous
    // classes.
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
  }
}
