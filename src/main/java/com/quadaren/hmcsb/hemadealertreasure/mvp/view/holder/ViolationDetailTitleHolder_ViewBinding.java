/*
 * Binds the title and modify-time views of ViolationDetailTitleHolder by id, and unbind clears
 * them once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class ViolationDetailTitleHolder_ViewBinding implements Unbinder {
  private ViolationDetailTitleHolder target;

  /**
   * Both lookups throw if tv_title or tv_modify_time is missing from source or is not a TextView.
   */
  public ViolationDetailTitleHolder_ViewBinding(ViolationDetailTitleHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvModifyTime = Utils.findRequiredViewAsType(source, R.id.tv_modify_time, "field 'tvModifyTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ViolationDetailTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvModifyTime = null;
  }
}
