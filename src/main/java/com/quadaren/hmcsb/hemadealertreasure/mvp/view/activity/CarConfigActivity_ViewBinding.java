/*
 * Connects a CarConfigActivity to its views. The constructor looks up the title text view, the
 * recycler view and the back view, assigns the first two to the activity's fields, and routes
 * back-view clicks to onViewClick. unbind reverses this by clearing the fields and the listener
 * and dropping the activity reference.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CarConfigActivity_ViewBinding implements Unbinder {
  private CarConfigActivity target;

  private View view2131296694;

  public CarConfigActivity_ViewBinding(CarConfigActivity target) {
    // The single-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CarConfigActivity_ViewBinding(final CarConfigActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, quoting the given description, when the
    // id is absent or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296694 = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CarConfigActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;

    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
