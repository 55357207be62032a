/*
 * Looks up the funny list screen's views in a root view, stores them in the fragment's fields, and
 * sends clicks on four of them to the fragment's single onViewClick handler. The constructor does
 * every lookup in one pass, so the layout must already be inflated. Views bound only as fields,
 * such as etSearch and ivBlank, get no listener. unbind nulls all ten fragment fields and detaches
 * the four listeners. The target reference marks a live binding, so a second unbind throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class FunnyListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; its null state is how a repeated unbind is
   * detected.
   */
  private FunnyListFragment target;

  /**
   * Each click view is also held here, so unbind can detach its listener after the fragment fields
   * are cleared.
   */
  private View tvCarTextView;

  private View tvCarVideoView;

  private View tvSearchView;

  private View ivClearView;

  public FunnyListFragment_ViewBinding(final FunnyListFragment target, View source) {
    this.target = target;

    View view;
    // If the id is absent or the view is of another class, the lookup fails, and the quoted text
    // names the field in the error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_list, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleview_list, "field 'mRecycleView'", RecyclerView.class);
    // Found as a plain View and then cast, because this view is both a field and a click source;
    // the raw reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_car_text, "field 'tvCarText' and method 'onViewClick'");
    target.tvCarText = Utils.castView(view, R.id.tv_car_text, "field 'tvCarText'", TextView.class);
    tvCarTextView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap reaches
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, so onViewClick must tell the controls apart
        // from the view it receives.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_video, "field 'tvCarVideo' and method 'onViewClick'");
    target.tvCarVideo = Utils.castView(view, R.id.tv_car_video, "field 'tvCarVideo'", TextView.class);
    tvCarVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Bound as a field only, so typing or taps here are not routed to onViewClick by this binding.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivBlank = Utils.findRequiredViewAsType(source, R.id.iv_none, "field 'ivBlank'", ImageView.class);
    // The type check is for HorizontalScrollView, so the layout view with this id must be that
    // class or a subclass, or the lookup fails.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_topic, "field 'mViewPager'", HorizontalScrollView.class);
    target.mContainerTopic = Utils.findRequiredViewAsType(source, R.id.container_topic, "field 'mContainerTopic'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FunnyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails at the check above.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecycleView = null;
    target.tvCarText = null;
    target.tvCarVideo = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.ivClear = null;
    target.ivBlank = null;
    target.mViewPager = null;
    target.mContainerTopic = null;

    // Removing each listener drops its captured reference to the fragment.
    tvCarTextView.setOnClickListener(null);
    tvCarTextView = null;
    tvCarVideoView.setOnClickListener(null);
    tvCarVideoView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}
