/*
 * Connects H5ServiceActivity to its layout. It finds the title, the tv_right view and the WebView
 * by id and assigns them to the activity's fields. Clicks on tv_right and iv_back go through
 * debouncing listeners to onViewClick, which tells them apart by id. unbind clears the fields and
 * both listeners, and may run only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.h5;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class H5ServiceActivity_ViewBinding implements Unbinder {
  private H5ServiceActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view2131297934;

  private View view2131296694;

  public H5ServiceActivity_ViewBinding(H5ServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public H5ServiceActivity_ViewBinding(final H5ServiceActivity target, View source) {
    this.target = target;

    View view;
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTilte'", TextView.class);
    // tv_right is both a field and a click target, so it is fetched as a plain View and then cast
    // to TextView for tvShare; a missing view or one that is not a TextView fails here.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvShare' and method 'onViewClick'");
    target.tvShare = Utils.castView(view, R.id.tv_right, "field 'tvShare'", TextView.class);
    view2131297934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    H5ServiceActivity target = this.target;
    // Throws on a second call rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTilte = null;
    target.tvShare = null;
    target.webView = null;

    view2131297934.setOnClickListener(null);
    view2131297934 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
