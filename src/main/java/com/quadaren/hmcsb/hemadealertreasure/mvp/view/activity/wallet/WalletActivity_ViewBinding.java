/*
 * Connects the wallet screen's layout to WalletActivity. Three text views are stored in its
 * fields. Four views (the bill text, the back icon and the two rows) get debounced listeners that
 * all call onViewClick, which tells them apart by id. Views bound only for clicks are kept in
 * private fields here so that unbind can remove their listeners.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View tvRight1View;

  private View ivBackView;

  private View rlWeixinAuthorizationView;

  private View rlWithdrawCashView;

  /**
   * With no root given, the window's decor view is searched, so ids anywhere on the screen are
   * found.
   */
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right1 both fills a field and gets a listener, so its description names both. A missing
    // id raises an error carrying that description.
    view = Utils.findRequiredView(source, R.id.tv_right1, "field 'tvRight1' and method 'onViewClick'");
    target.tvRight1 = Utils.castView(view, R.id.tv_right1, "field 'tvRight1'", TextView.class);
    tvRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    // The back icon and both rows have no activity field; they are looked up only to attach the
    // click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weixin_authorization, "method 'onViewClick'");
    rlWeixinAuthorizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_withdraw_cash, "method 'onViewClick'");
    rlWithdrawCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight1 = null;
    target.tv_balance = null;

    // Each listener holds the activity, so all four are removed before their view references are
    // dropped.
    tvRight1View.setOnClickListener(null);
    tvRight1View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlWeixinAuthorizationView.setOnClickListener(null);
    rlWeixinAuthorizationView = null;
    rlWithdrawCashView.setOnClickListener(null);
    rlWithdrawCashView = null;
  }
}
