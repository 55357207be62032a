/*
 * Binds CarThreadActivity's title, tab bar and pager to its fields and sends back-icon clicks to
 * onClick_Bnife through a debounced listener. The one-argument constructor looks views up under
 * the window's decor view. unbind nulls the fields and removes the listener, and throws if called
 * again.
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

public class CarThreadActivity_ViewBinding implements Unbinder {
  private CarThreadActivity target;

  /**
   * The back icon has no activity field; this reference exists only so unbind can detach its
   * listener.
   */
  private View ivBackView;

  @UiThread
  public CarThreadActivity_ViewBinding(CarThreadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarThreadActivity_ViewBinding(final CarThreadActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", CommonTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Throws at bind time if the layout has no back icon, even though no field receives it.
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
    CarThreadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tlTitle = null;
    target.viewpager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
