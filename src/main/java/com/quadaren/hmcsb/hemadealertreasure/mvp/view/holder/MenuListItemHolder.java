/*
 * Renders one menu entry in a single TextView: the entry's text, its own icon at the start and a
 * gray arrow at the end. Both icons are attached as compound drawables and are loaded again on
 * every bind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MenuItem;

public class MenuListItemHolder extends BaseHolder<MenuItem> {

    TextView tvMenu;
    private Resources resources;

    public MenuListItemHolder(View itemView) {
        super(itemView);
        resources = itemView.getResources();
    }

    @Override
    public void setData(MenuItem data, int position) {
        // Unlike the Object-typed holders, there is no type check here, so a null item throws
        // before anything is set.
        tvMenu.setText(data.getFunction());
        Drawable drawableResId = resources.getDrawable(data.getResourceId());
        // Bounds come from the intrinsic size because setCompoundDrawables uses the bounds a
        // drawable already carries.
        drawableResId.setBounds(0, 0, drawableResId.getIntrinsicWidth(), drawableResId.getIntrinsicHeight());
        Drawable rightDrawable = resources.getDrawable(R.mipmap.ic_right_gray);
        rightDrawable.setBounds(0, 0, rightDrawable.getIntrinsicWidth(), rightDrawable.getIntrinsicHeight());
        tvMenu.setCompoundDrawables(drawableResId, null, rightDrawable, null);
    }

    @Override
    protected void onRelease() {

    }
}
