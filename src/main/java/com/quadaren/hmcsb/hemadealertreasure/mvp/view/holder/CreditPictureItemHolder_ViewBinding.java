/*
 * Assigns the ImageView found under iv_pic to CreditPictureItemHolder.ivCredit and clears it again
 * in unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CreditPictureItemHolder_ViewBinding implements Unbinder {
    private CreditPictureItemHolder target;

    public CreditPictureItemHolder_ViewBinding(CreditPictureItemHolder target, View source) {
        this.target = target;

        // The layout id iv_pic feeds the field named ivCredit, so a layout change must keep that
        // id.
        target.ivCredit = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivCredit'", ImageView.class);
    }

    @Override
    public void unbind() {
        CreditPictureItemHolder target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCredit = null;
    }
}
