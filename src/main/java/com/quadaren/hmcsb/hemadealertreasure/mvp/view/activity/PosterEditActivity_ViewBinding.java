/*
 * Butter Knife binding for PosterEditActivity. It fills the title, share frame, background image
 * and change-picture fields. It sends clicks on change-picture, back, share and save to the same
 * onViewClick, so the activity must tell them apart by view id. unbind clears the fields, detaches
 * all four listeners and throws if called again.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class PosterEditActivity_ViewBinding implements Unbinder {
  private PosterEditActivity target;

  private View view7f08018a;

  private View view7f0800ec;

  private View view7f0801cf;

  private View view7f0801d0;

  @UiThread
  public PosterEditActivity_ViewBinding(PosterEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterEditActivity_ViewBinding(final PosterEditActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'layoutShare'", FrameLayout.class);
    target.ivPostBg = Utils.findRequiredViewAsType(source, R.id.iv_post_bg, "field 'ivPostBg'", ImageView.class);
    // One lookup serves both the tvChangePic field and its click handler. castView then checks
    // that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_change_pic, "field 'tvChangePic' and method 'onViewClick'");
    target.tvChangePic = Utils.castView(view, R.id.tv_change_pic, "field 'tvChangePic'", TextView.class);
    view7f08018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back, share and save views get only click handlers, with no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view7f0800ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_poster, "method 'onViewClick'");
    view7f0801cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_poster, "method 'onViewClick'");
    view7f0801d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the activity no longer holds views after unbinding.
    target.tvTitle = null;
    target.layoutShare = null;
    target.ivPostBg = null;
    target.tvChangePic = null;

    // Each stored view has its listener removed before the reference is dropped, so no callback
    // can reach the cleared target.
    view7f08018a.setOnClickListener(null);
    view7f08018a = null;
    view7f0800ec.setOnClickListener(null);
    view7f0800ec = null;
    view7f0801cf.setOnClickListener(null);
    view7f0801cf = null;
    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
  }
}
