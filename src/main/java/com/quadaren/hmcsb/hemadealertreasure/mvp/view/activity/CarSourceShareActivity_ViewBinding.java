/*
 * Binds the views of CarSourceShareActivity's layout to its fields and sends clicks on the back
 * icon, the right-hand title text and the publish-old-car text to the activity's onClick_Bnife, on
 * top of whatever the parent binding sets up. The two-argument constructor looks views up under a
 * given root view. The one-argument form uses the window's decor view as that root. unbind
 * reverses all of this, and the binding can be used only once: calling unbind a second time
 * throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.loopeer.shadow.ShadowView;

public class CarSourceShareActivity_ViewBinding extends WrappedBaseActivity_ViewBinding {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private CarSourceShareActivity target;

  /**
   * Clickable views are kept apart from the typed fields so unbind can still detach their
   * listeners after the activity's fields are nulled.
   */
  private View ivBackView;

  private View tvRightView;

  private View tvPubllicOldCarView;

  @UiThread
  public CarSourceShareActivity_ViewBinding(CarSourceShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarSourceShareActivity_ViewBinding(final CarSourceShareActivity target, View source) {
    // The parent binding runs first, so base-class views are bound before this class's own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so a layout missing any of
    // these views fails here at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick_Bnife'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced listener, so a burst of rapid taps is not all forwarded to onClick_Bnife.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right1, "field 'tvRight' and method 'onClick_Bnife'");
    target.tvRight = Utils.castView(view, R.id.tv_right1, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_publlic_old_car, "field 'tvPubllicOldCar' and method 'onClick_Bnife'");
    target.tvPubllicOldCar = Utils.castView(view, R.id.tv_publlic_old_car, "field 'tvPubllicOldCar'", TextView.class);
    tvPubllicOldCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.shadowView = Utils.findRequiredViewAsType(source, R.id.shadowView, "field 'shadowView'", ShadowView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    CarSourceShareActivity target = this.target;
    // Guards against a double unbind; target is copied into a local first so it stays usable after
    // the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.tvPubllicOldCar = null;
    target.llContainer = null;
    target.shadowView = null;
    target.tvHint = null;

    // Removing the listeners drops the views' references back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvPubllicOldCarView.setOnClickListener(null);
    tvPubllicOldCarView = null;

    // Parent cleanup runs last, the reverse of the constructor, where it ran first.
    super.unbind();
  }
}
