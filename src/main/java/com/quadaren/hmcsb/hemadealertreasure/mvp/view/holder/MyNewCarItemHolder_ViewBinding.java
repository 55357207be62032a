/*
 * Attaches MyNewCarItemHolder's sixteen view fields to the row layout by id and clears them in
 * unbind. Field names and ids do not always match: tvCarTitle takes tv_title, tvColors takes
 * tv_text1, tvDate takes tv_car_date and tvCarDate takes tv_date. Check this mapping before
 * renaming any of them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class MyNewCarItemHolder_ViewBinding implements Unbinder {
  private MyNewCarItemHolder target;

  public MyNewCarItemHolder_ViewBinding(MyNewCarItemHolder target, View source) {
    this.target = target;

    // Each typed lookup throws, naming the field, if the id is absent or the view's class differs.
    // A layout change shows up as soon as the binder is built.
    target.tvValidDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'tvValidDate'", TextView.class);
    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvCarTitle'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvGuidedPrice = Utils.findRequiredViewAsType(source, R.id.tv_guided_price, "field 'tvGuidedPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvColors = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvColors'", TextView.class);
    // This crossed pair decides which view shows the formatted update time and which shows the
    // creation date set by status. Swapping the ids swaps those texts in the row.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_car_date, "field 'tvDate'", TextView.class);
    target.tvCarDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvCarDate'", TextView.class);
    target.tvModifyTime2 = Utils.findRequiredViewAsType(source, R.id.tv_modify_time2, "field 'tvModifyTime2'", TextView.class);
    target.mlayoutFunction = Utils.findRequiredViewAsType(source, R.id.layout_function, "field 'mlayoutFunction'", LinearLayout.class);
    // viewUnder is a plain View, so it is fetched without a type check.
    target.viewUnder = Utils.findRequiredView(source, R.id.view_under, "field 'viewUnder'");
    target.tvUnder = Utils.findRequiredViewAsType(source, R.id.tv_under, "field 'tvUnder'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // Changing layout_update to another container type makes this lookup throw.
    target.mLayoutUpdate = Utils.findRequiredViewAsType(source, R.id.layout_update, "field 'mLayoutUpdate'", FrameLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyNewCarItemHolder target = this.target;
    // unbind runs once: target is cleared first and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the holder no longer keeps the row's views after unbind.
    target.tvValidDate = null;
    target.tvCarTitle = null;
    target.tvCity = null;
    target.tvGuidedPrice = null;
    target.tvPrice = null;
    target.tvColors = null;
    target.tvDate = null;
    target.tvCarDate = null;
    target.tvModifyTime2 = null;
    target.mlayoutFunction = null;
    target.viewUnder = null;
    target.tvUnder = null;
    target.tvEdit = null;
    target.tvShare = null;
    target.mLayoutUpdate = null;
    target.ivSelect = null;
  }
}
