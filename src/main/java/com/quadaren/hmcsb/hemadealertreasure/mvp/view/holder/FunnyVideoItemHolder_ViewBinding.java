/*
 * Connects the five annotated view fields of FunnyVideoItemHolder, covering the avatar, name,
 * description, cover and count, to views found by id in the row. unbind clears them again.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class FunnyVideoItemHolder_ViewBinding implements Unbinder {
    private FunnyVideoItemHolder target;

    /**
     * Each required lookup throws if its id is missing from source or has the wrong view class,
     * naming the field in the error.
     */
    public FunnyVideoItemHolder_ViewBinding(FunnyVideoItemHolder target, View source) {
        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.ivSurface = Utils.findRequiredViewAsType(source, R.id.iv_surface, "field 'ivSurface'", ImageView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_browser_number, "field 'tvNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        FunnyVideoItemHolder target = this.target;
        // A second unbind throws, because target is set to null before the fields are reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.tvDescription = null;
        target.ivSurface = null;
        target.tvNumber = null;
    }
}
