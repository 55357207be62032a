/*
 * Connects SettingActivity to its layout. The constructor looks up views under the given root,
 * stores seven of them in the activity's fields, and puts a debounced click listener on eleven
 * views that all forward to the single target.onViewClick, which must tell them apart by view id.
 * Each clickable view is also kept in a field here so unbind can later detach its listener. unbind
 * may run once per binding: it nulls the activity's fields and listeners, and a second call
 * throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is also how a repeated unbind is detected.
   */
  private SettingActivity target;

  /**
   * Keeps the view that received a click listener so unbind can remove it; each of the following
   * View fields plays the same role for another clickable view.
   */
  private View view2131297610;

  private View view2131297794;

  private View view2131296694;

  private View view2131297867;

  private View view2131296865;

  private View view2131296852;

  private View view2131297570;

  private View view2131297879;

  private View view2131297843;

  private View view2131298053;

  private View view2131298052;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so every id below must be present somewhere
    // in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the requested
    // class; the quoted text only names the binding in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // One lookup serves both the field and the listener, so the view is found first and cast to
    // Button afterwards.
    view = Utils.findRequiredView(source, R.id.tv_bind_wx, "field 'tvBindWX' and method 'onViewClick'");
    target.tvBindWX = Utils.castView(view, R.id.tv_bind_wx, "field 'tvBindWX'", Button.class);
    view2131297610 = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still pending, so
    // a double tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.labelBindWX = Utils.findRequiredViewAsType(source, R.id.label_bind_wx, "field 'labelBindWX'", Button.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClick'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    view2131297794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // Views from here on are bound only for clicks and get no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password, "method 'onViewClick'");
    view2131297867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_phone, "method 'onViewClick'");
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_cache, "method 'onViewClick'");
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClick'");
    view2131297570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payment, "method 'onViewClick'");
    view2131297879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notification, "method 'onViewClick'");
    view2131297843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_privacy, "method 'onViewClick'");
    view2131298053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_guide, "method 'onViewClick'");
    view2131298052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPhone = null;
    target.tvBindWX = null;
    target.labelBindWX = null;
    target.tvCache = null;
    target.tvLogout = null;
    target.tvVersion = null;

    // Clearing each listener releases the anonymous listener objects, which hold a reference to
    // the activity through target.
    view2131297610.setOnClickListener(null);
    view2131297610 = null;
    view2131297794.setOnClickListener(null);
    view2131297794 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131297867.setOnClickListener(null);
    view2131297867 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131297570.setOnClickListener(null);
    view2131297570 = null;
    view2131297879.setOnClickListener(null);
    view2131297879 = null;
    view2131297843.setOnClickListener(null);
    view2131297843 = null;
    view2131298053.setOnClickListener(null);
    view2131298053 = null;
    view2131298052.setOnClickListener(null);
    view2131298052 = null;
  }
}
