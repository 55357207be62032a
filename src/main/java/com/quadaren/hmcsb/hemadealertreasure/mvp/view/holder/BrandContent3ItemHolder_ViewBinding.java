/*
 * Binds the single tv_content TextView of a BrandContent3ItemHolder and clears it in unbind, which
 * throws IllegalStateException if the bindings were already cleared.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class BrandContent3ItemHolder_ViewBinding implements Unbinder {
    private BrandContent3ItemHolder target;

    public BrandContent3ItemHolder_ViewBinding(BrandContent3ItemHolder target, View source) {
        this.target = target;

        // The view must exist under tv_content and be a TextView, or the lookup fails and names
        // the field.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        BrandContent3ItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
    }
}
