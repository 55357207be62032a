/*
 * Binds a BorrowAgreementActivity to its layout: the title text and the WebView are found in a
 * root view and assigned to the activity's fields. The back icon and the confirm button both get a
 * debouncing listener that calls the same onViewClick, which tells them apart by view id. unbind
 * clears the two fields and both listeners and can run only once per binding.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class BorrowAgreementActivity_ViewBinding implements Unbinder {
    private BorrowAgreementActivity target;

    /**
     * The back icon and the confirm button are each held so unbind can remove their listeners.
     */
    private View view2131296694;
    private View view2131297032;

    @UiThread
    public BorrowAgreementActivity_ViewBinding(BorrowAgreementActivity target) {
        // Uses the decor view as the search root, so the layout must be inflated before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BorrowAgreementActivity_ViewBinding(final BorrowAgreementActivity target, View source) {
        this.target = target;

        View view;
        target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTilte'", TextView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        // Fails here if the layout has no view with this id, since the handler cannot run without
        // it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        view2131296694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Reuses the same local variable; the confirm view is stored in its own field before the
        // next lookup would overwrite it.
        view = Utils.findRequiredView(source, R.id.option_confirm, "method 'onViewClick'");
        view2131297032 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BorrowAgreementActivity target = this.target;
        // Guards against a double unbind, which would otherwise call methods on the already nulled
        // view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTilte = null;
        target.webview = null;

        view2131296694.setOnClickListener(null);
        view2131296694 = null;
        // Both listeners are removed so the views no longer hold a reference back to the activity.
        view2131297032.setOnClickListener(null);
        view2131297032 = null;
    }
}
