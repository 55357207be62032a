/*
 * Binds a brand-selection screen's views and click handlers to a SelectBrandActivity using Butter
 * Knife: the constructor looks up each required view, stores it in the activity's fields, and
 * attaches a debouncing listener that forwards clicks to onViewClick. The views that get listeners
 * are also kept here, because unbind needs them to detach those listeners. Binding must happen
 * after the content view is set, and unbind must be called at most once; a second call throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyLetterListView;

public class SelectBrandActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings are already cleared.
   */
  private SelectBrandActivity target;

  /**
   * This field and the five like it below hold the clickable views only so that unbind can remove
   * their listeners; the activity has no field for iv_back at all.
   */
  private View ivBack2View;

  private View tvTextView;

  private View tvRight1View;

  private View ivBlankView;

  private View tvSearchView;

  private View ivBackView;

  public SelectBrandActivity_ViewBinding(SelectBrandActivity target) {
    // Searches from the window's decor view, so the layout must already be inflated into the
    // window, or every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public SelectBrandActivity_ViewBinding(final SelectBrandActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the description string when the
    // id is missing or the view has the wrong type; that string exists only for that message.
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTilte'", TextView.class);
    target.letterListView = Utils.findRequiredViewAsType(source, R.id.cityLetterListView, "field 'letterListView'", MyLetterListView.class);
    View view;
    // For clickable views, the lookup and the cast are split because the uncast View is also
    // needed for the listener and for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onViewClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    ivBack2View = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    // No type is checked here, because dividingLine is declared as a plain View.
    target.dividingLine = Utils.findRequiredView(source, R.id.view6, "field 'dividingLine'");
    view = Utils.findRequiredView(source, R.id.tv_text, "field 'tvText' and method 'onViewClick'");
    target.tvText = Utils.castView(view, R.id.tv_text, "field 'tvText'", TextView.class);
    tvTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right1, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right1, "field 'tvRight'", TextView.class);
    tvRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.listSecondBrand = Utils.findRequiredViewAsType(source, R.id.recycleview_series, "field 'listSecondBrand'", RecyclerView.class);
    target.mCityLit = Utils.findRequiredViewAsType(source, R.id.select_brand_list, "field 'mCityLit'", RecyclerView.class);
    target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'mLayoutSearch'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_blank, "field 'ivBlank' and method 'onViewClick'");
    target.ivBlank = Utils.castView(view, R.id.iv_blank, "field 'ivBlank'", ImageView.class);
    ivBlankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.etSerach = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSerach'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSerach' and method 'onViewClick'");
    target.tvSerach = Utils.castView(view, R.id.tv_search, "field 'tvSerach'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // iv_back binds only the click method and sets no field, so it uses the same onViewClick as
    // iv_back2; the handler must tell them apart by view id.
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
    SelectBrandActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled listener
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.tvTilte = null;
    target.letterListView = null;
    target.ivBack2 = null;
    target.tvBrand = null;
    target.rlRight = null;
    target.ivImage = null;
    target.dividingLine = null;
    target.tvText = null;
    target.tvRight = null;
    target.tvNoData = null;
    target.drawerLayout = null;
    target.listSecondBrand = null;
    target.mCityLit = null;
    target.mLayoutSearch = null;
    target.ivBlank = null;
    target.etSerach = null;
    target.tvSerach = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity and would keep it reachable through the view.
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    tvTextView.setOnClickListener(null);
    tvTextView = null;
    tvRight1View.setOnClickListener(null);
    tvRight1View = null;
    ivBlankView.setOnClickListener(null);
    ivBlankView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
