/*
 * Links a MarketToolItemHolder to its tile layout. The constructor finds the title TextView and
 * the picture ImageView by id inside source, and ButterKnife's lookup fails if either is missing.
 * unbind nulls both fields.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class MarketToolItemHolder_ViewBinding implements Unbinder {
  private MarketToolItemHolder target;

  public MarketToolItemHolder_ViewBinding(MarketToolItemHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    MarketToolItemHolder target = this.target;
    // Only one unbind is allowed. The stored target is cleared first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivPic = null;
  }
}
