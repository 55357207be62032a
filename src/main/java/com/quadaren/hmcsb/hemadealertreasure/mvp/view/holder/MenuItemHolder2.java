/*
 * Shows one function menu row from either of two item types, FunctionMenu or FunctionMenu2. Both
 * supply a title and a logo resource id, and these go into tvTitle and ivLogo in the same way.
 * Items of any other type leave the row unchanged, and the divider view is bound but never changed
 * by setData.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionMenu;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionMenu2;

public class MenuItemHolder2 extends BaseHolder<Object> {
    @BindView(R.id.iv_divider)
    View divider;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private Resources resources;

    public MenuItemHolder2(View itemView) {
        super(itemView);
        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        // The two branches do the same work for two unrelated types. A new menu type needs its own
        // branch here, or it will silently show nothing.
        if (data instanceof FunctionMenu) {
            FunctionMenu menuItem = (FunctionMenu) data;
            tvTitle.setText(menuItem.getTitle());
            ivLogo.setImageResource(menuItem.getLogo());
        }else if(data instanceof FunctionMenu2){
            FunctionMenu2 menuItem = (FunctionMenu2) data;
            tvTitle.setText(menuItem.getTitle());
            ivLogo.setImageResource(menuItem.getLogo());
        }
    }

    /**
     * Nothing to release: the holder keeps no listeners or resources that need clearing.
     */
    @Override
    protected void onRelease() {

    }


}
