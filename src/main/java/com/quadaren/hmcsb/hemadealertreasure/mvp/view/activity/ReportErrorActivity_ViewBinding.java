/*
 * Binds the report screen's views. The constructor first lets the base binder handle its own
 * views, then looks up each view by id under the given root and stores it, cast to its type, in
 * the activity's fields. unbind clears those fields before the base ones.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class ReportErrorActivity_ViewBinding extends SynchronousBaseActivity_ViewBinding {
  private ReportErrorActivity target;

  @UiThread
  public ReportErrorActivity_ViewBinding(ReportErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportErrorActivity_ViewBinding(ReportErrorActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field if the view is missing or is not of the
    // expected type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.etErrInfo = Utils.findRequiredViewAsType(source, R.id.et_err_info, "field 'etErrInfo'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  /**
   * A second call throws, since the first call clears the target reference.
   */
  @Override
  public void unbind() {
    ReportErrorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.rvImage = null;
    target.btnConfirm = null;
    target.etErrInfo = null;
    target.tvCount = null;

    super.unbind();
  }
}
