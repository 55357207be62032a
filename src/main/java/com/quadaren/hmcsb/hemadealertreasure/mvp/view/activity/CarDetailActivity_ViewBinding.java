/*
 * Binds the views of a CarDetailActivity layout, looked up under a root view, into the activity's
 * fields. It also attaches debounced click listeners that send taps on iv_right, iv_report_error
 * and iv_back to the activity's onViewClick. Construction does all of this lookup and wiring. A
 * single later unbind call nulls the fields, detaches the listeners and drops the reference to the
 * activity.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.loopeer.shadow.ShadowView;

public class CarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CarDetailActivity target;

  /**
   * These views are kept so that unbind can detach their listeners. iv_back has no field in the
   * activity, so ivBackView is the only reference to it.
   */
  private View ivRightView;
  private View ivReportErrorView;
  private View ivBackView;

  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws if the id is absent, and the quoted description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a rapid
    // double tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report_error, "field 'ivReportError' and method 'onViewClick'");
    target.ivReportError = Utils.castView(view, R.id.iv_report_error, "field 'ivReportError'", ImageView.class);
    ivReportErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.shadowview = Utils.findRequiredViewAsType(source, R.id.shadowview, "field 'shadowview'", ShadowView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.vsFooter = Utils.findRequiredViewAsType(source, R.id.vs_footer, "field 'vsFooter'", ViewStub.class);
    // iv_back is bound only for clicks and has no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarDetailActivity target = this.target;
    // Only one unbind call is allowed per binding. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.ivReportError = null;
    target.shadowview = null;
    target.mRecyclerView = null;
    target.vsFooter = null;

    // Clearing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners, which capture target.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivReportErrorView.setOnClickListener(null);
    ivReportErrorView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
