/*
 * Connects OldCarSubManagerFragment's refresh layout, list and add button to views found in the
 * given source view, and sets those fields back to null on unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class OldCarSubManagerFragment_ViewBinding implements Unbinder {
  private OldCarSubManagerFragment target;

  public OldCarSubManagerFragment_ViewBinding(OldCarSubManagerFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different type, so
    // the layout must provide all three.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_new_car_sub_list, "field 'mLayout'", BGARefreshLayout.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.recyclerview_new_car_sub, "field 'mList'", RecyclerView.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.subscribe_add_btn, "field 'mAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    OldCarSubManagerFragment target = this.target;
    // Clearing target below makes a second unbind fail here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled after unbind, so fragment code running later would see null views.
    target.mLayout = null;
    target.mList = null;
    target.mAdd = null;
  }
}
