/*
 * Chooses one of three row layouts for each TextResponse by how many image URLs
 * StringUtils.filterH5ImageUrl finds in its FunnyText content. getItemViewType decides the type,
 * and getLayoutId and getHolder map the same constant to the matching layout and holder class. The
 * onBindViewHolder override only calls the base.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.text.TextUtils;
import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TextResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyTextItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyTextItemHolder1;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyTextItemHolder3;

import java.util.ArrayList;
import java.util.List;

public class TrendsAdapter extends DefaultAdapter<Object> {

    public static final int FUNNY_TEXT_ITEM = 2;
    public static final int FUNNY_TEXT_ITEM1 = 3;
    public static final int FUNNY_TEXT_ITEM3 = 4;

    public TrendsAdapter(ArrayList<Object> infos) {
        super(infos);
    }

    @Override public BaseHolder<Object> getHolder(View v, int viewType) {
        if (FUNNY_TEXT_ITEM == viewType) {
            return new FunnyTextItemHolder(v);
        } else if (FUNNY_TEXT_ITEM1 == viewType) {
            return new FunnyTextItemHolder1(v);
        } else if (FUNNY_TEXT_ITEM3 == viewType) {
            return new FunnyTextItemHolder3(v);
        }
        return null;
    }

    @Override public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override public int getItemViewType(int position) {
        // Example: empty content or no URLs gives FUNNY_TEXT_ITEM, one or two URLs give
        // FUNNY_TEXT_ITEM1, and three or more give FUNNY_TEXT_ITEM3. Items that are not
        // TextResponse get -1, for which getLayoutId returns -1 and getHolder returns null.
        Object info = mInfos.get(position);
        if (info instanceof TextResponse) {
            // getCarMessage is read without a null check, so each TextResponse in the list is
            // expected to carry a FunnyText.
            FunnyText funnyText = ((TextResponse) info).getCarMessage();
            String content = funnyText.getContent();
            // Empty content is settled before filterH5ImageUrl is called, so the URL filter only
            // ever sees non-empty text.
            if (TextUtils.isEmpty(content)) {
                return FUNNY_TEXT_ITEM;
            }
            List<String> urls = StringUtils.filterH5ImageUrl(content, funnyText.getVersionNo());
            int count = urls.size();
            if (count == 0) {
                return FUNNY_TEXT_ITEM;
            } else if (count < 3) {
                return FUNNY_TEXT_ITEM1;
            } else {
                return FUNNY_TEXT_ITEM3;
            }
        }
        return -1;
    }

    @Override public int getLayoutId(int viewType) {
        if (FUNNY_TEXT_ITEM == viewType) {
            return R.layout.funny_text_list_item;
        } else if (FUNNY_TEXT_ITEM1 == viewType) {
            return R.layout.funny_text_list_item1;
        } else if (FUNNY_TEXT_ITEM3 == viewType) {
            return R.layout.funny_text_list_item3;
        }
        return -1;
    }

}
