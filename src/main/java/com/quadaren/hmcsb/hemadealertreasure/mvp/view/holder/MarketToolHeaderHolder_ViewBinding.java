/*
 * Links a MarketToolHeaderHolder to its header layout. The constructor finds the four TextViews by
 * id inside source and stores them in the holder's fields, and ButterKnife's lookup fails if any
 * view is missing or has the wrong type. unbind nulls all four fields.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class MarketToolHeaderHolder_ViewBinding implements Unbinder {
  private MarketToolHeaderHolder target;

  public MarketToolHeaderHolder_ViewBinding(MarketToolHeaderHolder target, View source) {
    this.target = target;

    // Each lookup passes a field description that ButterKnife uses in its error message if the
    // view cannot be found.
    target.tvWeekShare = Utils.findRequiredViewAsType(source, R.id.tv_week_share, "field 'tvWeekShare'", TextView.class);
    target.tvWholeShare = Utils.findRequiredViewAsType(source, R.id.tv_whole_share, "field 'tvWholeShare'", TextView.class);
    target.tvBrowserNum = Utils.findRequiredViewAsType(source, R.id.tv_browser_num, "field 'tvBrowserNum'", TextView.class);
    target.tvAssistant = Utils.findRequiredViewAsType(source, R.id.tv_assistant, "field 'tvAssistant'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketToolHeaderHolder target = this.target;
    // A second unbind throws, because the first one nulls the stored target before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeekShare = null;
    target.tvWholeShare = null;
    target.tvBrowserNum = null;
    target.tvAssistant = null;
  }
}
