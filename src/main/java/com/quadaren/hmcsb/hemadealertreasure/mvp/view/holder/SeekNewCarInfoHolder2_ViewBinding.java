/*
 * Assigns SeekNewCarInfoHolder2's seven text views from the row layout by id and clears them on
 * unbind. Each lookup requires the id to exist and the view to be a TextView, otherwise
 * construction throws, so layout ids and these lookups must stay in step.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SeekNewCarInfoHolder2_ViewBinding implements Unbinder {
  private SeekNewCarInfoHolder2 target;

  public SeekNewCarInfoHolder2_ViewBinding(SeekNewCarInfoHolder2 target, View source) {
    this.target = target;

    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'tvCarColor'", TextView.class);
    target.tvSellLocation = Utils.findRequiredViewAsType(source, R.id.tv_sell_location, "field 'tvSellLocation'", TextView.class);
    target.tvCarState = Utils.findRequiredViewAsType(source, R.id.tv_car_state, "field 'tvCarState'", TextView.class);
    target.tvCarLocation = Utils.findRequiredViewAsType(source, R.id.tv_car_location, "field 'tvCarLocation'", TextView.class);
    target.tvNowOrFuture = Utils.findRequiredViewAsType(source, R.id.tv_now_or_future, "field 'tvNowOrFuture'", TextView.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind hit the null
    // check and throw IllegalStateException instead of clearing the views twice.
    SeekNewCarInfoHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarType = null;
    target.tvCarColor = null;
    target.tvSellLocation = null;
    target.tvCarState = null;
    target.tvCarLocation = null;
    target.tvNowOrFuture = null;
    target.tvCarCode = null;
  }
}
