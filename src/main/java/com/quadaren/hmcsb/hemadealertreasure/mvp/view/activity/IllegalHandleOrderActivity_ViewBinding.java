/*
 * Binds the list, the refresh layout, the title, the status selector text, the search layout, the
 * no-result image and the input field of an IllegalHandleOrderActivity below a root view. Taps on
 * the status selector and on the back arrow go to the activity's onViewClick, which tells them
 * apart by id. Both clicked views are also kept here so unbind can remove their listeners after
 * clearing the activity's fields.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class IllegalHandleOrderActivity_ViewBinding implements Unbinder {
  private IllegalHandleOrderActivity target;

  /**
   * Back arrow's view, held only for unbind.
   */
  private View view2131296501;

  /**
   * Status selector's view; the activity's tv_status_selector field points to the same view until
   * unbind.
   */
  private View view2131296502;

  public IllegalHandleOrderActivity_ViewBinding(IllegalHandleOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IllegalHandleOrderActivity_ViewBinding(final IllegalHandleOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTilte'", TextView.class);
    // The selector is both stored and clicked, so it is found once, cast for the field, and the
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_status_selector, "field 'tv_status_selector' and method 'onViewClick'");
    // castView throws if the view at this id is not a TextView.
    target.tv_status_selector = Utils.castView(view, R.id.tv_status_selector, "field 'tv_status_selector'", TextView.class);
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.cl_search_layout = Utils.findRequiredViewAsType(source, R.id.cl_search_layout, "field 'cl_search_layout'", ConstraintLayout.class);
    target.ivNone = Utils.findRequiredViewAsType(source, R.id.iv_none, "field 'ivNone'", ImageView.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IllegalHandleOrderActivity target = this.target;
    // A repeated unbind fails here, since target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mRefreshLayout = null;
    target.tvTilte = null;
    target.tv_status_selector = null;
    target.cl_search_layout = null;
    target.ivNone = null;
    target.mInput = null;

    // Taking the listeners off drops their hold on the activity, so the views no longer keep it
    // alive.
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
  }
}
