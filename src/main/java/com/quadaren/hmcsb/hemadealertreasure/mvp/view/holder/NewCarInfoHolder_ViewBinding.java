/*
 * Assigns the five TextViews of a NewCarInfoHolder by id and releases them on unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class NewCarInfoHolder_ViewBinding implements Unbinder {
  private NewCarInfoHolder target;

  /**
   * A missing id or a view that is not a TextView throws at once, naming the field.
   */
  public NewCarInfoHolder_ViewBinding(NewCarInfoHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGuidePrice = Utils.findRequiredViewAsType(source, R.id.tv_guide_price, "field 'tvGuidePrice'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvBrowserNum = Utils.findRequiredViewAsType(source, R.id.tv_browser_num, "field 'tvBrowserNum'", TextView.class);
  }

  /**
   * A repeated call throws because the target is nulled before the fields are.
   */
  @Override
  public void unbind() {
    NewCarInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvGuidePrice = null;
    target.tvDate = null;
    target.tvBrowserNum = null;
  }
}
