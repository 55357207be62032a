/*
 * ButterKnife binding for MyCoinActivity. The constructor looks up five views under the given root
 * and writes them into the activity's fields. It also forwards clicks on the back arrow and the
 * detail link to onClick_Bnife. unbind undoes all of this, and the two clicked views are kept in
 * fields so unbind can remove their listeners.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class MyCoinActivity_ViewBinding implements Unbinder {
  private MyCoinActivity target;

  private View view2131296694;

  private View view2131297667;

  @UiThread
  public MyCoinActivity_ViewBinding(MyCoinActivity target) {
    // When only the activity is given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCoinActivity_ViewBinding(final MyCoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick_Bnife'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296694 = view;
    // DebouncingOnClickListener drops a second click that arrives before the next frame, so a
    // double tap is forwarded only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coin_detail, "field 'tvCoinDetail' and method 'onClick_Bnife'");
    target.tvCoinDetail = Utils.castView(view, R.id.tv_coin_detail, "field 'tvCoinDetail'", TextView.class);
    view2131297667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    target.tvCoinBalance = Utils.findRequiredViewAsType(source, R.id.tv_coin_balance, "field 'tvCoinBalance'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.vsNoData = Utils.findRequiredViewAsType(source, R.id.layout_search_none, "field 'vsNoData'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCoinActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCoinDetail = null;
    target.tvCoinBalance = null;
    target.recyclerView = null;
    target.vsNoData = null;

    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131297667.setOnClickListener(null);
    view2131297667 = null;
  }
}
