/*
 * Assigns NewCarFragment's five bound view fields from views found by id in the inflated layout,
 * and sets them back to null on unbind. The lookups use ButterKnife's required-view helpers, and
 * the string passed with each lookup names the field in the error raised when a view is missing or
 * has the wrong type.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class NewCarFragment_ViewBinding implements Unbinder {
  private NewCarFragment target;

  public NewCarFragment_ViewBinding(NewCarFragment target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.newcar_tab, "field 'mTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.newcar_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mAdd = Utils.findRequiredView(source, R.id.iv_public_car, "field 'mAdd'");
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewCarFragment target = this.target;
    // Clearing target makes unbind a one-time call: a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;
    target.mAdd = null;
    target.llLayout = null;
    target.parentLayout = null;
  }
}
