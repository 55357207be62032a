/*
 * ButterKnife binding for DetectionActivity: the constructor finds each required view under the
 * source view, casts it to the field's type and stores it in the activity, and unbind clears those
 * fields again, which is allowed once per binding.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.detection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.kyleduo.switchbutton.SwitchButton;

public class DetectionActivity_ViewBinding implements Unbinder {
  private DetectionActivity target;

  @UiThread
  public DetectionActivity_ViewBinding(DetectionActivity target) {
    // Defaults the search root to the window's decor view, covering every view in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetectionActivity_ViewBinding(DetectionActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.sbDefault = Utils.findRequiredViewAsType(source, R.id.sb_default, "field 'sbDefault'", SwitchButton.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvShowMore = Utils.findRequiredViewAsType(source, R.id.tv_show_more, "field 'tvShowMore'", TextView.class);
    target.tvNoNecessary = Utils.findRequiredViewAsType(source, R.id.tv_no_necessary, "field 'tvNoNecessary'", TextView.class);
    target.tvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetectionActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no reference to the bound views.
    target.recyclerView = null;
    target.sbDefault = null;
    target.tvDesc = null;
    target.tvShowMore = null;
    target.tvNoNecessary = null;
    target.tvEvaluation = null;
    target.llContainer = null;
    target.llDesc = null;
    target.tvStatus = null;
  }
}
