/*
 * Links an IllegalHandlerOrderHolder to its row layout. The constructor finds nine TextViews and
 * one ImageView by id inside source and writes each into the matching holder field. ButterKnife's
 * lookup fails with the quoted field name if any view is missing or has the wrong type. unbind
 * releases all ten references.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class IllegalHandlerOrderHolder_ViewBinding implements Unbinder {
  private IllegalHandlerOrderHolder target;

  public IllegalHandlerOrderHolder_ViewBinding(IllegalHandlerOrderHolder target, View source) {
    this.target = target;

    // Every lookup here must succeed before the holder's setData is used, because setData writes
    // to all ten fields without null checks.
    target.tv_payCode_content = Utils.findRequiredViewAsType(source, R.id.tv_payCode_content, "field 'tv_payCode_content'", TextView.class);
    target.tv_licensePlate_content = Utils.findRequiredViewAsType(source, R.id.tv_licensePlate_content, "field 'tv_licensePlate_content'", TextView.class);
    target.tv_fen_content = Utils.findRequiredViewAsType(source, R.id.tv_fen_content, "field 'tv_fen_content'", TextView.class);
    target.tv_flne_content = Utils.findRequiredViewAsType(source, R.id.tv_flne_content, "field 'tv_flne_content'", TextView.class);
    target.tv_service_fee_content = Utils.findRequiredViewAsType(source, R.id.tv_service_fee_content, "field 'tv_service_fee_content'", TextView.class);
    target.tv_fen_amount_content = Utils.findRequiredViewAsType(source, R.id.tv_fen_amount_content, "field 'tv_fen_amount_content'", TextView.class);
    target.tv_amount_content = Utils.findRequiredViewAsType(source, R.id.tv_amount_content, "field 'tv_amount_content'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.iv_note = Utils.findRequiredViewAsType(source, R.id.iv_note, "field 'iv_note'", ImageView.class);
  }

  @Override
  public void unbind() {
    IllegalHandlerOrderHolder target = this.target;
    // A binding can be cleared only once. The stored target is nulled first, so a repeated unbind
    // throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the row's views after unbind.
    target.tv_payCode_content = null;
    target.tv_licensePlate_content = null;
    target.tv_fen_content = null;
    target.tv_flne_content = null;
    target.tv_service_fee_content = null;
    target.tv_fen_amount_content = null;
    target.tv_amount_content = null;
    target.tv_pay_time = null;
    target.tv_order_status = null;
    target.iv_note = null;
  }
}
