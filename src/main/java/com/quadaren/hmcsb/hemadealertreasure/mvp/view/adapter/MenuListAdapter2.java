/*
 * Shows a menu list that mixes FunctionMenu and FunctionMenu2 objects. Each class gets its own
 * view type and layout, and both share MenuItemHolder2 for binding.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionMenu;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionMenu2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.MenuItemHolder2;

import java.util.List;

public class MenuListAdapter2 extends DefaultAdapter<Object> {
    public MenuListAdapter2(List<Object> infos) {
        super(infos);
    }

    public static final int MINE_MENU_ITEM1 = 1;
    public static final int MINE_MENU_ITEM2 = 2;

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        switch (viewType) {
            case MINE_MENU_ITEM1:
                // Both types use the same holder, so the two entity classes differ only in layout.
                // Any other type gets a null holder.
                return new MenuItemHolder2(v);
            case MINE_MENU_ITEM2:
                return new MenuItemHolder2(v);
        }
        return null;
    }


    @Override
    public int getItemViewType(int position) {
        // Reads the base adapter's mInfos field directly. An object of neither class falls back to
        // the base class's view type.
        Object obj = mInfos.get(position);
        if (obj instanceof FunctionMenu) {
            return MINE_MENU_ITEM1;
        } else if (obj instanceof FunctionMenu2) {
            return MINE_MENU_ITEM2;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case MINE_MENU_ITEM1:
                return R.layout.function_list_item3;
            case MINE_MENU_ITEM2:
                return R.layout.function_list_item4;
        }
        return 0;
    }

}
