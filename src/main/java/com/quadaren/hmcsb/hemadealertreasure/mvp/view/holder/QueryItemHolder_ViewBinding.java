/*
 * Finds the eight views a QueryItemHolder row needs by layout id, casts each to the expected
 * widget class and stores them in the holder's package-private fields. unbind sets all eight back
 * to null. The holder's setData and setReportFlag dereference these fields, so the binding must be
 * built first.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class QueryItemHolder_ViewBinding implements Unbinder {
  private QueryItemHolder target;

  public QueryItemHolder_ViewBinding(QueryItemHolder target, View source) {
    this.target = target;

    target.tvQueryDate = Utils.findRequiredViewAsType(source, R.id.tv_query_date, "field 'tvQueryDate'", TextView.class);
    target.tvQueryTitle = Utils.findRequiredViewAsType(source, R.id.tv_query_title, "field 'tvQueryTitle'", TextView.class);
    target.tvQueryVin = Utils.findRequiredViewAsType(source, R.id.tv_query_vin, "field 'tvQueryVin'", TextView.class);
    target.tvQueryStatus = Utils.findRequiredViewAsType(source, R.id.tv_query_status, "field 'tvQueryStatus'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // The selection marker is bound from cb_select_car as an ImageView. The view under that id
    // must be an ImageView or a subclass, or the cast here throws.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.cb_select_car, "field 'ivSelect'", ImageView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
    target.tvCrash = Utils.findRequiredViewAsType(source, R.id.tv_crash, "field 'tvCrash'", TextView.class);
  }

  @Override
  public void unbind() {
    QueryItemHolder target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQueryDate = null;
    target.tvQueryTitle = null;
    target.tvQueryVin = null;
    target.tvQueryStatus = null;
    target.tvNumber = null;
    target.ivSelect = null;
    target.tvReport = null;
    target.tvCrash = null;
  }
}
