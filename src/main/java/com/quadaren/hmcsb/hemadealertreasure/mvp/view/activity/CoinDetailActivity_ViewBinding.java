/*
 * Looks up CoinDetailActivity's back icon, title, tab layout and view pager in a source view and
 * stores them in its fields. Back-icon clicks go to onClick_Bnife through a debouncing listener.
 * unbind reverses this by nulling the fields and detaching the listener, and it may run only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class CoinDetailActivity_ViewBinding implements Unbinder {
  private CoinDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was attached to.
   */
  private View view2131296694;

  public CoinDetailActivity_ViewBinding(CoinDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoinDetailActivity_ViewBinding(final CoinDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick_Bnife'");
    // findRequiredView fails if the id is absent, and castView then fails if that view is not an
    // ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.my_subscribe_tab, "field 'mTab'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.my_subscribe_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CoinDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mTab = null;
    target.mViewPager = null;

    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
