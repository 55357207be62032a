/*
 * Binds the name TextView and picture ImageView of a BrandContent2ItemHolder from tv_name and
 * iv_pic, and clears both in unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class BrandContent2ItemHolder_ViewBinding implements Unbinder {
    private BrandContent2ItemHolder target;

    public BrandContent2ItemHolder_ViewBinding(BrandContent2ItemHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    }

    @Override
    public void unbind() {
        BrandContent2ItemHolder target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.ivPic = null;
    }
}
