/*
 * Connects the three annotated view fields of FunnyVideoItemHolder2 to views looked up by id in
 * the row, and unbind clears them again.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class FunnyVideoItemHolder2_ViewBinding implements Unbinder {
    private FunnyVideoItemHolder2 target;

    /**
     * Each lookup throws if the id is absent under source or the view is not of the given class;
     * the quoted field name appears in that error message.
     */
    public FunnyVideoItemHolder2_ViewBinding(FunnyVideoItemHolder2 target, View source) {
        this.target = target;

        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.ivSurface = Utils.findRequiredViewAsType(source, R.id.iv_surface, "field 'ivSurface'", ImageView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_browser_number, "field 'tvNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        FunnyVideoItemHolder2 target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDescription = null;
        target.ivSurface = null;
        target.tvNumber = null;
    }
}
