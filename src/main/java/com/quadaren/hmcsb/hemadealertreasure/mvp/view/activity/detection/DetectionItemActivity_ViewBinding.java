/*
 * Looks up each view the activity needs by id and assigns it to the matching field, and unbind
 * later nulls those fields. The one-argument constructor searches the window's decor view, and the
 * two-argument constructor searches a given root view.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.detection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDrawerLayout;

public class DetectionItemActivity_ViewBinding implements Unbinder {
  private DetectionItemActivity target;

  @UiThread
  public DetectionItemActivity_ViewBinding(DetectionItemActivity target) {
    // The activity's whole window is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetectionItemActivity_ViewBinding(DetectionItemActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or a wrong type throws, and the quoted field name
    // appears in the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rvStatus = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'rvStatus'", RecyclerView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivImageBg = Utils.findRequiredViewAsType(source, R.id.iv_image_bg, "field 'ivImageBg'", ImageView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", MyDrawerLayout.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetectionItemActivity target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail fast, before the view fields are
    // released.
    this.target = null;

    target.recyclerView = null;
    target.rvStatus = null;
    target.ivImage = null;
    target.ivImageBg = null;
    target.ivClear = null;
    target.tvSave = null;
    target.drawerLayout = null;
    target.rlImage = null;
    target.llContainer = null;
  }
}
