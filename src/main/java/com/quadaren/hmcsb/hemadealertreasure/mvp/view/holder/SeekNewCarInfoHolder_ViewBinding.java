/*
 * Assigns SeekNewCarInfoHolder's seven text views by id from the row layout and clears all of them
 * on unbind. Every lookup must find a TextView with that id or construction throws. The layout
 * must therefore carry all seven ids, including views the holder only shows or hides.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SeekNewCarInfoHolder_ViewBinding implements Unbinder {
  private SeekNewCarInfoHolder target;

  public SeekNewCarInfoHolder_ViewBinding(SeekNewCarInfoHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_price_label, "field 'tvPriceLabel'", TextView.class);
    target.tvGuidePrice = Utils.findRequiredViewAsType(source, R.id.tv_guide_price, "field 'tvGuidePrice'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvIsQuick = Utils.findRequiredViewAsType(source, R.id.tv_is_quick, "field 'tvIsQuick'", TextView.class);
    target.tvPriceNumber = Utils.findRequiredViewAsType(source, R.id.tv_price_number, "field 'tvPriceNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    SeekNewCarInfoHolder target = this.target;
    // unbind works once: it reads the target, then clears it, so a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvPriceLabel = null;
    target.tvGuidePrice = null;
    target.tvDate = null;
    target.tvIsQuick = null;
    target.tvPriceNumber = null;
  }
}
