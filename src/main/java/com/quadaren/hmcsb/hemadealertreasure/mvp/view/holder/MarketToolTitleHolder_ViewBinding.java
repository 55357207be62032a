/*
 * Links a MarketToolTitleHolder to its row layout. The constructor finds the title and "more"
 * TextViews by id inside source, and unbind clears both fields.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class MarketToolTitleHolder_ViewBinding implements Unbinder {
  private MarketToolTitleHolder target;

  public MarketToolTitleHolder_ViewBinding(MarketToolTitleHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketToolTitleHolder target = this.target;
    // A repeated unbind throws, because the first call nulls the target before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMore = null;
  }
}
