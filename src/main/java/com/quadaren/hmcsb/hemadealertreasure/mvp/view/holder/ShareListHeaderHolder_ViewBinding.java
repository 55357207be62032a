/*
 * Connects ShareListHeaderHolder's three text fields to their views by id and clears them on
 * unbind. A missing view makes the constructor throw, and the error names the field.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class ShareListHeaderHolder_ViewBinding implements Unbinder {
  private ShareListHeaderHolder target;

  public ShareListHeaderHolder_ViewBinding(ShareListHeaderHolder target, View source) {
    this.target = target;

    target.tvWeekShare = Utils.findRequiredViewAsType(source, R.id.tv_week_share, "field 'tvWeekShare'", TextView.class);
    target.tvWholeShare = Utils.findRequiredViewAsType(source, R.id.tv_whole_share, "field 'tvWholeShare'", TextView.class);
    target.tvBrowserNum = Utils.findRequiredViewAsType(source, R.id.tv_browser_num, "field 'tvBrowserNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareListHeaderHolder target = this.target;
    // The target is cleared first, so calling unbind twice throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeekShare = null;
    target.tvWholeShare = null;
    target.tvBrowserNum = null;
  }
}
