/*
 * Connects SeekDetailActivity's view fields and click handlers to a view tree, and later
 * disconnects them. The constructor looks up each required view under one root and stores it on
 * the activity. It also wires two clickable views to onViewClick and keeps them in its own fields
 * so that unbind can detach their listeners. unbind may run only once, and after it the activity
 * holds no view references from this class.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SeekDetailActivity_ViewBinding implements Unbinder {
  private SeekDetailActivity target;

  private View view2131296354;

  private View view2131296694;

  public SeekDetailActivity_ViewBinding(SeekDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SeekDetailActivity_ViewBinding(final SeekDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent or the view is not of the given
    // class; the quoted text only names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSelectBrand = Utils.findRequiredViewAsType(source, R.id.tv_select_brand, "field 'tvSelectBrand'", TextView.class);
    target.tvCarLocation = Utils.findRequiredViewAsType(source, R.id.tv_car_location, "field 'tvCarLocation'", TextView.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.tvSelectColor = Utils.findRequiredViewAsType(source, R.id.tv_select_color, "field 'tvSelectColor'", TextView.class);
    target.tvSelectInsideColor = Utils.findRequiredViewAsType(source, R.id.tv_select_inside_color, "field 'tvSelectInsideColor'", TextView.class);
    target.etCarDescribtion = Utils.findRequiredViewAsType(source, R.id.et_car_describtion, "field 'etCarDescribtion'", TextView.class);
    // This view is both stored as a field and given a click listener, so it is fetched untyped
    // first, then cast for the field, and the untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_public_car, "field 'btnPublicCar' and method 'onViewClick'");
    target.btnPublicCar = Utils.castView(view, R.id.btn_public_car, "field 'btnPublicCar'", Button.class);
    view2131296354 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled; every click lands in the same onViewClick, which receives the clicked view to tell
    // the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.labelCreateTime = Utils.findRequiredViewAsType(source, R.id.label_create_time, "field 'labelCreateTime'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.labelCancelTime = Utils.findRequiredViewAsType(source, R.id.label_cancel_time, "field 'labelCancelTime'", TextView.class);
    target.tvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tvCancelTime'", TextView.class);
    target.labelSeekOrder = Utils.findRequiredViewAsType(source, R.id.label_seek_order, "field 'labelSeekOrder'", TextView.class);
    target.tvSeekOrder = Utils.findRequiredViewAsType(source, R.id.tv_seek_order, "field 'tvSeekOrder'", TextView.class);
    // Only a listener is needed for this view, so no field on the activity is set.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SeekDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSelectBrand = null;
    target.tvCarLocation = null;
    target.tvSellPrice = null;
    target.tvSelectColor = null;
    target.tvSelectInsideColor = null;
    target.etCarDescribtion = null;
    target.btnPublicCar = null;
    target.labelCreateTime = null;
    target.tvCreateTime = null;
    target.labelCancelTime = null;
    target.tvCancelTime = null;
    target.labelSeekOrder = null;
    target.tvSeekOrder = null;

    // Each anonymous listener captured the activity; removing them stops the views from keeping it
    // reachable.
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
