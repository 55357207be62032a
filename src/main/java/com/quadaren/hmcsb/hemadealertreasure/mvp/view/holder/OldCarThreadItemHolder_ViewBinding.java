/*
 * Connects the view fields of OldCarThreadItemHolder to views in an item layout by id, and
 * disconnects them again. The constructor looks up each of the fourteen views in source, checks
 * its type and writes it into the holder. unbind nulls the same fields and may be called only
 * once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.recyclerview.NestRecyclerView;

public class OldCarThreadItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private OldCarThreadItemHolder target;

  /**
   * Every lookup is required: Butterknife's findRequiredViewAsType throws when the id is missing
   * from source or the view has another type, naming the field in the message.
   */
  @UiThread
  public OldCarThreadItemHolder_ViewBinding(OldCarThreadItemHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivReal = Utils.findRequiredViewAsType(source, R.id.iv_real, "field 'ivReal'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvWholeText = Utils.findRequiredViewAsType(source, R.id.tv_wholesale_text, "field 'tvWholeText'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.tvRepairRecord = Utils.findRequiredViewAsType(source, R.id.tv_repair_record, "field 'tvRepairRecord'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", NestRecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvBidNumber = Utils.findRequiredViewAsType(source, R.id.tv_bid_number, "field 'tvBidNumber'", TextView.class);
  }

  /**
   * Clears this.target before nulling the fields, so a repeated call fails with
   * IllegalStateException rather than passing silently.
   */
  @Override
  public void unbind() {
    OldCarThreadItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvStatus = null;
    target.ivReal = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvPrice = null;
    target.tvWholeText = null;
    target.tvPrice2 = null;
    target.tvCall = null;
    target.tvRepairRecord = null;
    target.tvReport = null;
    target.recyclerView = null;
    target.tvMore = null;
    target.tvBidNumber = null;
  }
}
