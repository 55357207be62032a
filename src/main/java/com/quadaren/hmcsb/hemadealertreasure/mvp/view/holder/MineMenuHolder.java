/*
 * Shows a FunctionMenu as a title and an image taken from the resource id returned by getLogo().
 * There is no type check, so a null item throws before anything is set.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionMenu;

public class MineMenuHolder extends BaseHolder<FunctionMenu> {

    TextView tvTitle;
    ImageView ivLogo;


    public MineMenuHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(FunctionMenu data, int position) {
        tvTitle.setText(data.getTitle());
        ivLogo.setImageResource(data.getLogo());
    }

    @Override
    protected void onRelease() {

    }
}
