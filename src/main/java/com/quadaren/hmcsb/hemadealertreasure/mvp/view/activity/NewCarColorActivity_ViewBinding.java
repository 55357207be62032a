/*
 * Binds NewCarColorActivity's title and recycler view by id, failing if either is missing or of
 * the wrong type. It also sends back-icon clicks to onViewClick through a debouncing listener. The
 * one-argument constructor uses the window's decor view as the root. unbind clears both fields and
 * the listener, and throws if it is called a second time.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class NewCarColorActivity_ViewBinding implements Unbinder {
  private NewCarColorActivity target;

  /**
   * The only reference to the back icon, kept so that unbind can remove its listener.
   */
  private View ivBackView;

  @UiThread
  public NewCarColorActivity_ViewBinding(NewCarColorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCarColorActivity_ViewBinding(NewCarColorActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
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
    NewCarColorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
