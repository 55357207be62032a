/*
 * Connects TextShareActivity's annotated fields and click handler to the views under a root, and
 * undoes this on unbind. The one-argument constructor uses the window's decor view as the root.
 * The two-argument constructor looks up each field by id, and Utils fails the binding when a
 * required view is missing or of the wrong type. Each of the three clickable views gets its own
 * debouncing listener that forwards to onViewClick, which switches on the view id. unbind may run
 * once: it clears the fields and listeners, and a second call throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class TextShareActivity_ViewBinding implements Unbinder {
  private TextShareActivity target;

  /**
   * These keep the three clicked views so that unbind can detach their listeners.
   */
  private View view7f0901b6;
  private View view7f0906b7;
  private View view7f0906b3;

  @UiThread
  public TextShareActivity_ViewBinding(TextShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextShareActivity_ViewBinding(final TextShareActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'layoutShare'", ConstraintLayout.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", EditText.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", EditText.class);
    target.labelMile = Utils.findRequiredViewAsType(source, R.id.label_mile, "field 'labelMile'", TextView.class);
    target.tvMile = Utils.findRequiredViewAsType(source, R.id.tv_mile, "field 'tvMile'", EditText.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvShopInfo = Utils.findRequiredViewAsType(source, R.id.tv_shop_info, "field 'tvShopInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view7f0901b6 = view;
    // DebouncingOnClickListener drops a repeat click until the previous one has been handled, so a
    // quick double tap does not send two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_wx, "method 'onViewClick'");
    view7f0906b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_group, "method 'onViewClick'");
    view7f0906b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    TextShareActivity target = this.target;
    // A null target means unbind already ran, so the second call fails instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.layoutShare = null;
    target.tvModel = null;
    target.tvLocation = null;
    target.tvPrice = null;
    target.labelMile = null;
    target.tvMile = null;
    target.tvContact = null;
    target.tvPhone = null;
    target.tvShopInfo = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity.
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f0906b7.setOnClickListener(null);
    view7f0906b7 = null;
    view7f0906b3.setOnClickListener(null);
    view7f0906b3 = null;
  }
}
