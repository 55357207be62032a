/*
 * Binds ModelActivity's views from a layout root by id and routes clicks on the back button to its
 * onViewClick. unbind undoes both. The constructor must run once the content view exists, since a
 * missing id makes binding fail, and unbind may be called only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class ModelActivity_ViewBinding implements Unbinder {
  private ModelActivity target;

  private View view2131296694;

  @UiThread
  public ModelActivity_ViewBinding(ModelActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModelActivity_ViewBinding(final ModelActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once, naming the quoted field, if the id is absent or the view
    // has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleview_models, "field 'mRecycleView'", RecyclerView.class);
    target.ivNone = Utils.findRequiredViewAsType(source, R.id.iv_none, "field 'ivNone'", ImageView.class);
    target.tvSeries = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tvSeries'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    // Kept so unbind can detach the listener later.
    view2131296694 = view;
    // The debouncing listener drops repeated taps that arrive before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModelActivity target = this.target;
    // A second unbind fails here; target is cleared next, which marks the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecycleView = null;
    target.ivNone = null;
    target.tvSeries = null;

    // Removing the listener drops the view's reference to the activity held through the anonymous
    // class.
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
