/*
 * Builds a sectioned brand list where String entries are section titles and SeekBrandBean entries
 * are brand content rows. getItemViewType chooses TITLE or CONTENT from the entry's class, and
 * getHolder and getLayoutId map that code to a holder and layout.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekBrandBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.BrandTitle2ItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.SeekBrandContentItemHolder;

import java.util.List;

public class SeekBrandAdapter extends DefaultAdapter<Object> {
    public static final int TITLE = 1;
    public static final int CONTENT = 2;

    public SeekBrandAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        if (TITLE == viewType) {
            return new BrandTitle2ItemHolder(v);
        } else if (CONTENT == viewType) {
            return new SeekBrandContentItemHolder(v);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // A position at or past the list size returns -1 instead of throwing from get. -1 also
        // marks entries of other classes, and for -1 getHolder returns null and getLayoutId
        // returns 0.
        if (getInfos().size() <= position) return -1;
        Object obj = getInfos().get(position);
        if (obj instanceof String) {
            return TITLE;
        } else if (obj instanceof SeekBrandBean) {
            return CONTENT;
        }
        return -1;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (TITLE == viewType) {
            return R.layout.public_carhot_header_padding;
        } else if (CONTENT == viewType) {
            return R.layout.dialog_brand_content_item;
        }
        return 0;
    }
}
