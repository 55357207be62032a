/*
 * Binds SpecialActivity's title text and WebView, and attaches a debounced click listener to the
 * back arrow that calls onViewClick. The arrow itself is kept only in this class. unbind clears
 * the activity's fields, removes the listener, and can run only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SpecialActivity_ViewBinding implements Unbinder {
  private SpecialActivity target;

  /**
   * The only reference to the back arrow, kept so that unbind can remove its click listener.
   */
  private View view2131296694;

  public SpecialActivity_ViewBinding(SpecialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpecialActivity_ViewBinding(final SpecialActivity target, View source) {
    this.target = target;

    View view;
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTilte'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    // The back view is looked up only for its click handler, so no field on the activity receives
    // it.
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
    SpecialActivity target = this.target;
    // Calling unbind a second time throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTilte = null;
    target.webView = null;

    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
