/*
 * Binds a CarCertifyActivity to its layout: the title text, the custom text and the radio group
 * are stored in the activity's fields from a root view. The custom text and the back icon both
 * send debounced clicks to the activity's onViewClick. unbind nulls the three fields and removes
 * both listeners, and throws if called again.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CarCertifyActivity_ViewBinding implements Unbinder {
    private CarCertifyActivity target;

    private View view2131296694;
    /**
     * Kept only for unbind, which must remove the custom text's listener.
     */
    private View view2131297700;

    @UiThread
    public CarCertifyActivity_ViewBinding(CarCertifyActivity target) {
        // Looks views up in the window decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarCertifyActivity_ViewBinding(final CarCertifyActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The custom text is both a field and a click target, so it is found once as a View and
        // then cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tvCustom' and method 'onViewClick'");
        // Fails with a clear message if the view with this id is not a TextView.
        target.tvCustom = Utils.castView(view, R.id.tv_custom, "field 'tvCustom'", TextView.class);
        view2131297700 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The radio group gets no listener here; the activity attaches its own change listener.
        target.rgCertifyType = Utils.findRequiredViewAsType(source, R.id.rg_certify_type, "field 'rgCertifyType'", RadioGroup.class);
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
    @CallSuper
    public void unbind() {
        CarCertifyActivity target = this.target;
        // A repeated unbind is rejected before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvCustom = null;
        target.rgCertifyType = null;

        // The listeners are removed before the stored views are dropped, since afterwards the
        // references would be gone.
        view2131297700.setOnClickListener(null);
        view2131297700 = null;
        view2131296694.setOnClickListener(null);
        view2131296694 = null;
    }
}
