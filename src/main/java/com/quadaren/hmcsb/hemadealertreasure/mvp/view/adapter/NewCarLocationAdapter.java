/*
 * Turns a mixed list of row objects into a location list by choosing each row's view type from the
 * element's runtime class: String rows become titles, Boolean, City and Province rows become
 * location items, and Integer rows become underlines. getItemViewType picks the type constant, and
 * the base adapter then passes that constant to getLayoutId and getHolder, so all three switches
 * must use the same constants.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CityItemHolder2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.MenuTitleHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.MenuUnderLineHolder;

import java.util.List;

public class NewCarLocationAdapter extends DefaultAdapter<Object>{
    public static final int TITLE = 0;
    public static final int ITEM1 = 1;
    public static final int ITEM2 = 2;
    public static final int ITEM3 = 3;
    public static final int UNDERLINE = 4;

    public NewCarLocationAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        // Raw BaseHolder, because the holder classes chosen below are bound to different element
        // types.
        BaseHolder holder = null;
        switch (viewType) {
            case TITLE:
                holder = new MenuTitleHolder(v);
                break;
            case ITEM1:
                // ITEM1, ITEM2 and ITEM3 differ only in their type number; all three share this
                // holder class and the item_location layout.
                holder = new CityItemHolder2(v);
                break;
            case ITEM2:
                holder = new CityItemHolder2(v);
                break;
            case ITEM3:
                holder = new CityItemHolder2(v);
                break;
            case UNDERLINE:
                holder = new MenuUnderLineHolder(v);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The element's class alone decides the row kind, so a City and a Province in the same
        // list get different type numbers but look the same.
        Object type = mInfos.get(position);
        if(type instanceof String) {
            return TITLE;
        } else if(type instanceof Boolean) {
            return ITEM1;
        } else if(type instanceof City) {
            return ITEM2;
        } else if(type instanceof Province) {
            return ITEM3;
        } else if(type instanceof Integer) {
            return UNDERLINE;
        }
        // Any other element class gets -1, which matches no case below, so getLayoutId returns -1
        // and getHolder returns null for it.
        return -1;
    }

    @Override
    public int getLayoutId(int viewType) {
        int layout = -1;
        switch (viewType) {
            case TITLE:
                layout = R.layout.menu_list_title;
                break;
            case ITEM1:
                layout = R.layout.item_location;
                break;
            case ITEM2:
                layout = R.layout.item_location;
                break;
            case ITEM3:
                layout = R.layout.item_location;
                break;
            case UNDERLINE:
                layout = R.layout.menu_list_underline;
                break;
        }
        return layout;
    }
}
