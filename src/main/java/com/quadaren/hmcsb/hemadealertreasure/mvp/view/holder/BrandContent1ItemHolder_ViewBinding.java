/*
 * Binds the brand-name TextView and brand-picture ImageView of a BrandContent1ItemHolder by id,
 * and clears them in unbind, which throws if called a second time.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class BrandContent1ItemHolder_ViewBinding implements Unbinder {
    private BrandContent1ItemHolder target;

    public BrandContent1ItemHolder_ViewBinding(BrandContent1ItemHolder target, View source) {
        this.target = target;

        // tvName comes from tv_brand and ivPic from iv_brand; the layout must contain both ids.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvName'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'ivPic'", ImageView.class);
    }

    @Override
    public void unbind() {
        BrandContent1ItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.ivPic = null;
    }
}
