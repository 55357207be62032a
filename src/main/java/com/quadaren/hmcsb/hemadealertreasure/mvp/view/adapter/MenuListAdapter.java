/*
 * Binds MenuItem entries as a single row type through MenuListItemHolder and the menu_list_item3
 * layout. viewType is ignored, so every row shares one look, while MenuItemAdapter shows the same
 * entity with menu_list_item.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MenuItem;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.MenuListItemHolder;

import java.util.List;

public class MenuListAdapter extends DefaultAdapter<MenuItem> {
    public MenuListAdapter(List<MenuItem> infos) {super(infos);}

    @Override
    public BaseHolder<MenuItem> getHolder(View v, int viewType) {
        return new MenuListItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.menu_list_item3;
    }
}
