/*
 * Shows a sectioned list of car models in which the element's class decides the row: a String is a
 * section title, a Model is a model row and an Integer is a blank header row. The same three
 * constants drive getHolder and getLayoutId, which pair BrandTitle2ItemHolder,
 * ModelContentItemHolder and NewCarColorHeaderHolder with their layouts.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.BrandTitle2ItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.ModelContentItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NewCarColorHeaderHolder;

import java.util.List;

public class ModelAdapter extends DefaultAdapter<Object> {

    public static final int HEADER = 1;
    public static final int TITLE2 = 2;
    public static final int CONTENT2 = 3;

    public ModelAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        if (TITLE2 == viewType) {
            return new BrandTitle2ItemHolder(v);
        } else if (CONTENT2 == viewType) {
            return new ModelContentItemHolder(v);

        } else if (HEADER == viewType) {
            return new NewCarColorHeaderHolder(v);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        List<Object> list = getInfos();
        // The element is fetched again for each check. Classes are tested in order, and an object
        // of none of them gives -1.
        if (list.get(position) instanceof String) {
            return TITLE2;
        } else if (list.get(position) instanceof Model) {
            return CONTENT2;
        } else if (list.get(position) instanceof Integer) { //空白标题
            return HEADER;
        }
        return -1;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (TITLE2 == viewType) {
            return R.layout.public_carhot_header_padding;
        } else if (CONTENT2 == viewType) {
            return R.layout.car_model_list_item;
        } else if (HEADER == viewType) {
            return R.layout.custom_item_brand;
        }
        // An unknown type of -1 gives a layout id of -1, the same value getItemViewType returns
        // for such objects.
        return -1;
    }
}
