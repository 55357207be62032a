/*
 * Connects H5AgreementActivity to its layout. The constructor finds the title TextView and the
 * WebView by id and assigns them to the activity's fields. It also routes iv_back clicks through a
 * debouncing listener to onViewClick. unbind clears the fields and that listener, and may run only
 * once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.h5;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class H5AgreementActivity_ViewBinding implements Unbinder {
  private H5AgreementActivity target;

  /**
   * Keeps the back view so unbind can detach its click listener.
   */
  private View view2131296694;

  public H5AgreementActivity_ViewBinding(H5AgreementActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public H5AgreementActivity_ViewBinding(final H5AgreementActivity target, View source) {
    this.target = target;

    View view;
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTilte'", TextView.class);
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
    H5AgreementActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTilte = null;
    target.webView = null;

    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
