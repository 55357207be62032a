/*
 * Binds SplashActivity's splash image, advert image and countdown label, and sends clicks on both
 * the advert image and the label to the same onViewClick, which tells them apart by view id. Each
 * clickable view is also kept here so that unbind can detach its debounced listener after the
 * activity's fields are cleared, and a second unbind throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * The advert image view, held so that unbind can remove its click listener.
   */
  private View view2131296691;

  /**
   * The countdown label, held so that unbind can remove its click listener.
   */
  private View view2131298026;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.ivSplash = Utils.findRequiredViewAsType(source, R.id.iv_splash, "field 'ivSplash'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_advertise, "field 'ivAdvertise' and method 'onViewClick'");
    // castView checks that the view found under iv_advertise is an ImageView before assigning it
    // to the activity.
    target.ivAdvertise = Utils.castView(view, R.id.iv_advertise, "field 'ivAdvertise'", ImageView.class);
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClick'");
    // The same view object serves both as the tvTime field and as a click source, so one lookup
    // covers both.
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view2131298026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSplash = null;
    target.ivAdvertise = null;
    target.tvTime = null;

    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131298026.setOnClickListener(null);
    view2131298026 = null;
  }
}
