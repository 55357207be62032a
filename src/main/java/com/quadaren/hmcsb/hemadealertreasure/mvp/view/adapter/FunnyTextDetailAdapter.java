/*
 * Lays out a text post's detail screen from one list of plain objects: header, body, images,
 * source line, a comment header and comments. getItemViewType maps each item's class to a type,
 * and getLayoutId and getHolder map that type to a layout and a holder, so the three must agree on
 * the same six constants. Binding is left entirely to the base adapter and the holders.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.FunnyTextHeader;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.FunnyTextImg;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Comment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyTextCommentHeaderHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyTextCommentItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyTextContentHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyTextHeaderHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyTextImgHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyTextSourceHolder;

import java.util.ArrayList;

public class FunnyTextDetailAdapter extends DefaultAdapter<Object> {
    /**
     * Row kinds, each tied to one item class in getItemViewType.
     */
    public static final int FUNNY_TEXT_HEADER = 1;
    public static final int FUNNY_TEXT_CONTENT = 2;
    public static final int FUNNY_TEXT_IMG = 3;
    public static final int COMMENT_HEADER = 4;
    public static final int COMMENT_ITEM = 5;
    public static final int FUNNY_TEXT_SOURCE = 6;

    public FunnyTextDetailAdapter(ArrayList<Object> list) {
        super(list);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        // This stays null for any type not listed, including the -1 that getItemViewType gives.
        BaseHolder holder = null;
        switch (viewType) {
            case FUNNY_TEXT_HEADER:
                holder = new FunnyTextHeaderHolder(v);
                break;
            case FUNNY_TEXT_CONTENT:
                holder = new FunnyTextContentHolder(v);
                break;
            case FUNNY_TEXT_IMG:
                holder = new FunnyTextImgHolder(v);
                break;
            case COMMENT_HEADER:
                holder = new FunnyTextCommentHeaderHolder(v);
                break;
            case COMMENT_ITEM:
                holder = new FunnyTextCommentItemHolder(v);
                break;
            case FUNNY_TEXT_SOURCE:
                holder = new FunnyTextSourceHolder(v);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        // Adds nothing to the base bind; each holder fills its own row.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // The first matching class decides. An Integer marks the comment header, a String marks
        // the source line, and items of any other class get -1.
        Object info = mInfos.get(position);
        if (info instanceof FunnyTextHeader)
            return FUNNY_TEXT_HEADER;
        else if (info instanceof FunnyText)
            return FUNNY_TEXT_CONTENT;
        else if (info instanceof FunnyTextImg)
            return FUNNY_TEXT_IMG;
        else if (info instanceof Integer)
            return COMMENT_HEADER;
        else if (info instanceof Comment)
            return COMMENT_ITEM;
        else if (info instanceof String)
            return FUNNY_TEXT_SOURCE;
        else
            return -1;
    }

    @Override
    public int getLayoutId(int viewType) {
        // -1 is returned for a type with no case.
        int id = -1;
        switch (viewType) {
            case FUNNY_TEXT_HEADER:
                id = R.layout.layout_funny_text_header;
                break;
            case FUNNY_TEXT_CONTENT:
                id = R.layout.layout_funny_text_content;
                break;
            case FUNNY_TEXT_IMG:
                id = R.layout.layout_funny_text_img;
                break;
            case COMMENT_HEADER:
                id = R.layout.funny_text_comment_header;
                break;
            case COMMENT_ITEM:
                id = R.layout.funny_text_comment_list_item;
                break;
            case FUNNY_TEXT_SOURCE:
                id = R.layout.layout_funny_text_source;
                break;
        }
        return id;
    }
}
