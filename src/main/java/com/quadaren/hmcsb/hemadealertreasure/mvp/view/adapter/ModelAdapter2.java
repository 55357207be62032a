/*
 * Shows the same sectioned model list as ModelAdapter, with String titles, Model rows and Integer
 * blank headers. Here Model rows use type CONTENT3, ModelItemHolder and the
 * select_brand_model_list_item layout. getHolder and getLayoutId test viewType against each
 * constant in turn, so each row's holder and layout stay paired.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.BrandTitle2ItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.ModelItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NewCarColorHeaderHolder;

import java.util.List;

public class ModelAdapter2 extends DefaultAdapter<Object> {

    public static final int HEADER = 1;
    public static final int TITLE2 = 2;
    public static final int CONTENT3 = 3;

    public ModelAdapter2(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        if (TITLE2 == viewType) {
            return new BrandTitle2ItemHolder(v);
        } else if (CONTENT3 == viewType) {
            return new ModelItemHolder(v);

        } else if (HEADER == viewType) {
            return new NewCarColorHeaderHolder(v);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        List<Object> list = getInfos();
        // Class checks run in order on the element at the position, and anything else gives -1.
        if (list.get(position) instanceof String) {
            return TITLE2;
        } else if (list.get(position) instanceof Model) {
            return CONTENT3;
        } else if (list.get(position) instanceof Integer) { //空白标题
            return HEADER;
        }
        return -1;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (TITLE2 == viewType) {
            return R.layout.public_carhot_header_padding;
        } else if (CONTENT3 == viewType) {
            return R.layout.select_brand_model_list_item;
        } else if (HEADER == viewType) {
            return R.layout.custom_item_brand;
        }
        // Unknown types return -1 here and get a null holder from getHolder.
        return -1;
    }
}
