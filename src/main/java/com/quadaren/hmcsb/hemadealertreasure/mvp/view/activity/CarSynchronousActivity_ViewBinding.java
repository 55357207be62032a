/*
 * Binds CarSynchronousActivity's title, tab bar, pager and right-hand text to its fields, and
 * forwards clicks on the right-hand text and the back icon to onClick_Bnife through debounced
 * listeners. unbind clears the fields, detaches both listeners and may be called only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class CarSynchronousActivity_ViewBinding implements Unbinder {
  private CarSynchronousActivity target;

  /**
   * Views kept only so unbind can remove their click listeners.
   */
  private View tvRightView;

  private View ivBackView;

  @UiThread
  public CarSynchronousActivity_ViewBinding(CarSynchronousActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarSynchronousActivity_ViewBinding(final CarSynchronousActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", CommonTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_right1, "field 'tvRight' and method 'onClick_Bnife'");
    target.tvRight = Utils.castView(view, R.id.tv_right1, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    // The back icon has no field in the activity, so it is looked up only to attach the click
    // handler; a layout without it still fails here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick_Bnife'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarSynchronousActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tlTitle = null;
    target.viewpager = null;
    target.tvRight = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
