/*
 * Connects a FunnyTextDetailActivity to the views of its layout with ButterKnife. The constructor
 * looks up each required view by id, stores it in the activity's fields, and attaches click
 * listeners that all forward to the activity's single onViewClick(View), which must then branch on
 * the view id. Views that only carry a click handler and no activity field are kept in this
 * object's own fields so that unbind() can later detach their listeners. unbind() must be called
 * once, after the views are no longer needed; a second call throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class FunnyTextDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() clears it; a null here is how a repeated unbind() is
   * detected.
   */
  private FunnyTextDetailActivity target;

  /**
   * Each of these six View fields keeps a clickable view so unbind() can remove its listener;
   * iv_back, iv_share and tv_comment have no activity field, so these fields are the only
   * references to them here.
   */
  private View ivRightView;

  private View tvSelectCarView;

  private View ivLoveView;

  private View ivBackView;

  private View ivShareView;

  private View tvCommentView;

  /**
   * Uses the window's decor view as the root, so every id below is searched for in the whole
   * activity layout.
   */
  @UiThread
  public FunnyTextDetailActivity_ViewBinding(FunnyTextDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunnyTextDetailActivity_ViewBinding(final FunnyTextDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClick'");
    // castView throws if the view found for iv_right is not an ImageView.
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // The debouncing listener drops clicks that arrive before the current click has been
    // dispatched, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.constraintLayout5 = Utils.findRequiredViewAsType(source, R.id.constraintLayout5, "field 'constraintLayout5'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_car, "field 'tvSelectCar' and method 'onViewClick'");
    target.tvSelectCar = Utils.castView(view, R.id.tv_select_car, "field 'tvSelectCar'", TextView.class);
    tvSelectCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.constraintLayout6 = Utils.findRequiredViewAsType(source, R.id.constraintLayout6, "field 'constraintLayout6'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mWebviewContent = Utils.findRequiredViewAsType(source, R.id.webview_content, "field 'mWebviewContent'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_love, "field 'ivLove' and method 'onViewClick'");
    target.ivLove = Utils.castView(view, R.id.iv_love, "field 'ivLove'", ImageView.class);
    ivLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Looked up only for its click handler, because the activity holds no field for the back
    // button.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClick'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClick'");
    tvCommentView = view;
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
    FunnyTextDetailActivity target = this.target;
    // Guards against a second call, after which the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
    target.constraintLayout5 = null;
    target.tvSelectCar = null;
    target.constraintLayout6 = null;
    target.tvTitle = null;
    target.mWebviewContent = null;
    target.ivLove = null;

    // Once the listeners are removed, a late click can no longer call onViewClick on an activity
    // whose view fields were just set to null.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvSelectCarView.setOnClickListener(null);
    tvSelectCarView = null;
    ivLoveView.setOnClickListener(null);
    ivLoveView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
