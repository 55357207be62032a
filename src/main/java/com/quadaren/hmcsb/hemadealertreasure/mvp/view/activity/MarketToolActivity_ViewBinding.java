/*
 * Binds MarketToolActivity's views: it assigns the three share-counter TextViews and attaches one
 * debounced click listener to each of eleven views, and every listener forwards to onViewClick.
 * Binding happens in the constructor against a root view. unbind reverses every step and may run
 * only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class MarketToolActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to detect a second call.
   */
  private MarketToolActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener.
   */
  private View view2131296694;

  private View view2131296919;

  private View view2131296704;

  private View view2131296831;

  private View view2131296813;

  private View view2131297585;

  private View view2131297882;

  private View view2131297886;

  private View view2131297586;

  private View view2131297887;

  private View view2131297976;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole activity
   * layout.
   */
  @UiThread
  public MarketToolActivity_ViewBinding(MarketToolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketToolActivity_ViewBinding(final MarketToolActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.tvWeekShare = Utils.findRequiredViewAsType(source, R.id.tv_week_share, "field 'tvWeekShare'", TextView.class);
    target.tvWholeShare = Utils.findRequiredViewAsType(source, R.id.tv_whole_share, "field 'tvWholeShare'", TextView.class);
    target.tvBrowserNum = Utils.findRequiredViewAsType(source, R.id.tv_browser_num, "field 'tvBrowserNum'", TextView.class);
    // The quoted text names the target method in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296694 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled. A
    // quick double tap therefore does not launch two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // layout_share is wired like the others, but onViewClick has no case for its id.
    view = Utils.findRequiredView(source, R.id.layout_share, "method 'onViewClick'");
    view2131296919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car, "method 'onViewClick'");
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user, "method 'onViewClick'");
    view2131296831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop, "method 'onViewClick'");
    view2131296813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_article_car, "method 'onViewClick'");
    view2131297585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pic_car, "method 'onViewClick'");
    view2131297882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_poster_car, "method 'onViewClick'");
    view2131297886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_article_user, "method 'onViewClick'");
    view2131297586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_poster_user, "method 'onViewClick'");
    view2131297887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "method 'onViewClick'");
    view2131297976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Clears the counter fields and detaches every listener, so the views no longer hold the
   * activity through them.
   */
  @Override
  @CallSuper
  public void unbind() {
    MarketToolActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeekShare = null;
    target.tvWholeShare = null;
    target.tvBrowserNum = null;

    // Each listener is set to null before its view reference is dropped. Afterwards neither this
    // binding nor the view refers to the activity.
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131297585.setOnClickListener(null);
    view2131297585 = null;
    view2131297882.setOnClickListener(null);
    view2131297882 = null;
    view2131297886.setOnClickListener(null);
    view2131297886 = null;
    view2131297586.setOnClickListener(null);
    view2131297586 = null;
    view2131297887.setOnClickListener(null);
    view2131297887 = null;
    view2131297976.setOnClickListener(null);
    view2131297976 = null;
  }
}
