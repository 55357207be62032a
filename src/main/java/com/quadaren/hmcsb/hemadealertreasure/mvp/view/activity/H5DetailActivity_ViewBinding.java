/*
 * Binds H5DetailActivity's title, share label and WebView fields to views found under the source
 * view. It sends clicks on tv_right and iv_back to onViewClick through listeners that filter rapid
 * repeat clicks. unbind undoes all of this once, and a second call throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class H5DetailActivity_ViewBinding implements Unbinder {
  private H5DetailActivity target;

  private View tvRightView;
  private View ivBackView;

  public H5DetailActivity_ViewBinding(H5DetailActivity target) {
    // This constructor binds against the window's decor view, so the activity's content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public H5DetailActivity_ViewBinding(final H5DetailActivity target, View source) {
    this.target = target;

    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTilte'", TextView.class);
    View view;
    // tv_right is both a field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvShare' and method 'onViewClick'");
    target.tvShare = Utils.castView(view, R.id.tv_right, "field 'tvShare'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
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
    H5DetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTilte = null;
    target.tvShare = null;
    target.webView = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
