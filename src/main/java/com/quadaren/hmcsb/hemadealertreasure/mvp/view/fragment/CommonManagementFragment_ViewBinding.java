/*
 * Binds the fragment's layout views and click handlers after the base binding, and undoes both on
 * unbind. The delete and select-all views are also kept here so their listeners can be removed
 * later. Both clicks are debounced and routed to onViewClick, which tells them apart by view id.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.loopeer.shadow.ShadowView;

public class CommonManagementFragment_ViewBinding extends WrappedBaseFragment_ViewBinding {
  private CommonManagementFragment target;

  private View tvDeleteView;
  private View tvSelectAllView;

  public CommonManagementFragment_ViewBinding(CommonManagementFragment target, View source) {
    // The base binding runs first, so its fields are set before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    // The required-view lookups throw an exception naming the field when the id is missing from
    // the layout.
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", ShadowView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClick'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommonManagementFragment target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBottom = null;
    target.tvDelete = null;
    target.tvSelectAll = null;
    target.mRecyclerView = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the fragment.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;

    // The base binding's fields are cleared last.
    super.unbind();
  }
}
