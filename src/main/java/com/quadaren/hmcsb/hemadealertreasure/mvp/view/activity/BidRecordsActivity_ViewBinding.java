/*
 * Binds a BidRecordsActivity to its views: the title text, the tab layout and the view pager are
 * looked up in a root view and stored in the activity's fields, and the back icon's clicks are
 * sent to the activity's onClick_Bnife through a debouncing listener. unbind undoes this by
 * clearing the fields and the listener, and works once per binding.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class BidRecordsActivity_ViewBinding implements Unbinder {
    private BidRecordsActivity target;

    /**
     * Kept only so unbind can detach the click listener from the back icon.
     */
    private View view2131296694;

    @UiThread
    public BidRecordsActivity_ViewBinding(BidRecordsActivity target) {
        // Searches the whole window decor view, so the activity's content view must already be set
        // before this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BidRecordsActivity_ViewBinding(final BidRecordsActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", CommonTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // Looked up as a plain View because only its click listener is needed, not a typed field.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick_Bnife'");
        view2131296694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_Bnife(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BidRecordsActivity target = this.target;
        // A second unbind on the same binding fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding counts as released even though the field clearing follows.
        this.target = null;

        target.tvTitle = null;
        target.tlTitle = null;
        target.viewpager = null;

        view2131296694.setOnClickListener(null);
        view2131296694 = null;
    }
}
