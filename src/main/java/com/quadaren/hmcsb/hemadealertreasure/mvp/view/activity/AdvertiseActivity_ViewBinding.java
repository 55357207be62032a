/*
 * Binds an AdvertiseActivity's web view, title text and right-hand image. Clicks on the right
 * image and the back arrow go to onViewClick through debouncing listeners. This binding has no
 * base binding, so construction and unbind cover only these views.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class AdvertiseActivity_ViewBinding implements Unbinder {
    private AdvertiseActivity target;

    /**
     * These hold the back arrow and the right image so that their listeners can be detached on
     * unbind.
     */
    private View view2131296694;
    private View view2131296804;

    public AdvertiseActivity_ViewBinding(AdvertiseActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public AdvertiseActivity_ViewBinding(final AdvertiseActivity target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The right image is both a field and a click target, so it is found once and cast, and
        // the listener goes on that same view.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        view2131296804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        view2131296694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AdvertiseActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.tvTitle = null;
        target.ivRight = null;

        // Both listeners are removed and their views released. No parent unbind follows, because
        // this class implements Unbinder directly.
        view2131296804.setOnClickListener(null);
        view2131296804 = null;

        view2131296694.setOnClickListener(null);
        view2131296694 = null;
    }
}
