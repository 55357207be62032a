/*
 * Connects SelectImageActivity to its layout: the constructor looks up the title, list, refresh
 * layout and share button by id and stores them in the activity's fields. It also routes clicks on
 * the share button and the back icon to the activity's onClick_Bnife through debouncing listeners.
 * The parent binding runs first on bind and last on unbind. The two clicked views are kept so
 * unbind can detach their listeners.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SelectImageActivity_ViewBinding extends WrappedBaseActivity_ViewBinding {
  private SelectImageActivity target;

  private View tvShareToView;
  private View ivBackView;

  @UiThread
  public SelectImageActivity_ViewBinding(SelectImageActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectImageActivity_ViewBinding(final SelectImageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    // The share button is looked up once and serves as both the tvShareTo field and a click
    // target, so the same view is cast, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_share_to, "field 'tvShareTo' and method 'onClick_Bnife'");
    target.tvShareTo = Utils.castView(view, R.id.tv_share_to, "field 'tvShareTo'", TextView.class);
    tvShareToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick_Bnife'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any second unbind fail at the check above.
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.tvShareTo = null;

    // Removing the listeners stops the views from calling back into the released activity.
    tvShareToView.setOnClickListener(null);
    tvShareToView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
