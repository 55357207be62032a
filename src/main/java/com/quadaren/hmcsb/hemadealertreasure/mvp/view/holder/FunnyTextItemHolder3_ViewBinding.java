/*
 * Connects FunnyTextItemHolder3's ten view fields to views in a row layout, and unbind detaches
 * them. The constructor looks up each id in the source view. findRequiredViewAsType throws when an
 * id is missing or the view has the wrong type, so the layout must contain every id used here.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class FunnyTextItemHolder3_ViewBinding implements Unbinder {
  private FunnyTextItemHolder3 target;

  /**
   * Each description string names the field being filled and appears in the error raised when that
   * view is absent.
   */
  public FunnyTextItemHolder3_ViewBinding(FunnyTextItemHolder3 target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_browser_number, "field 'tvNumber'", TextView.class);
    target.picLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'picLayout'", LinearLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivPic2 = Utils.findRequiredViewAsType(source, R.id.iv_pic2, "field 'ivPic2'", ImageView.class);
    target.ivPic3 = Utils.findRequiredViewAsType(source, R.id.iv_pic3, "field 'ivPic3'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FunnyTextItemHolder3 target = this.target;
    // unbind may run only once: target is nulled on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSource = null;
    target.tvTime = null;
    target.tvNumber = null;
    target.picLayout = null;
    target.ivPic = null;
    target.ivPic2 = null;
    target.ivPic3 = null;
    target.ivSelect = null;
    target.llContainer = null;
  }
}
