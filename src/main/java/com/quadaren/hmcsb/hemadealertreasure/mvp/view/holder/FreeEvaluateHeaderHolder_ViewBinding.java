/*
 * Links a FreeEvaluateHeaderHolder to its layout. The constructor finds the model, city and time
 * text views and the mileage EditText by id and stores them in the holder, and unbind sets those
 * four fields back to null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class FreeEvaluateHeaderHolder_ViewBinding implements Unbinder {
  private FreeEvaluateHeaderHolder target;

  public FreeEvaluateHeaderHolder_ViewBinding(FreeEvaluateHeaderHolder target, View source) {
    this.target = target;

    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // etMile is cast to EditText, so the et_mile view must be an EditText or a subclass of it.
    target.etMile = Utils.findRequiredViewAsType(source, R.id.et_mile, "field 'etMile'", EditText.class);
  }

  @Override
  public void unbind() {
    FreeEvaluateHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModel = null;
    target.tvCity = null;
    target.tvTime = null;
    target.etMile = null;
  }
}
