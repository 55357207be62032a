/*
 * Wires WalletAuthorizationActivity to its layout with Butter Knife. The constructor looks up ten
 * views by id and stores them in the activity's fields, and it sends clicks on tv_btn and iv_back
 * to the activity's onViewClick. unbind later clears those fields and listeners, and it may run
 * only once. Every lookup is required, so the binding must be built after the activity's layout is
 * in place.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class WalletAuthorizationActivity_ViewBinding implements Unbinder {
  private WalletAuthorizationActivity target;

  /**
   * These views are kept only so unbind can detach their click listeners; iv_back has no matching
   * field in the activity.
   */
  private View tvBtnView;

  private View ivBackView;

  public WalletAuthorizationActivity_ViewBinding(WalletAuthorizationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public WalletAuthorizationActivity_ViewBinding(final WalletAuthorizationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent or the view has a
    // different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthen = Utils.findRequiredViewAsType(source, R.id.tv_authen, "field 'tvAuthen'", TextView.class);
    target.et_real_name = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'et_real_name'", EditText.class);
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    target.iv_headImage = Utils.findRequiredViewAsType(source, R.id.iv_headImage, "field 'iv_headImage'", ImageView.class);
    target.rl_authorization_info = Utils.findRequiredViewAsType(source, R.id.rl_authorization_info, "field 'rl_authorization_info'", RelativeLayout.class);
    target.tv_remind1 = Utils.findRequiredViewAsType(source, R.id.tv_remind1, "field 'tv_remind1'", TextView.class);
    target.tv_remind2 = Utils.findRequiredViewAsType(source, R.id.tv_remind2, "field 'tv_remind2'", TextView.class);
    target.tv_remind3 = Utils.findRequiredViewAsType(source, R.id.tv_remind3, "field 'tv_remind3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'onViewClick'");
    target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    tvBtnView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, then
    // passes the view to onViewClick, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletAuthorizationActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAuthen = null;
    target.et_real_name = null;
    target.tv_nick_name = null;
    target.iv_headImage = null;
    target.rl_authorization_info = null;
    target.tv_remind1 = null;
    target.tv_remind2 = null;
    target.tv_remind3 = null;
    target.tv_btn = null;

    // Removing the listeners drops the anonymous classes that still reference the activity.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
