/*
 * Writes the comment total into the header's single TextView, inside its label text.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;

/**
 * Head of the comment section; the list item is the total number of comments.
 */
public class FunnyTextCommentHeaderHolder extends BaseHolder<Object> {

    TextView tvCommentNum;

    public FunnyTextCommentHeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        // Any item that is not an Integer, null included, counts as 0. An Integer 12 shows
        // 全部评论（12）, and null shows 全部评论（0）.
        int total = data instanceof Integer ? (Integer) data : 0;
        tvCommentNum.setText("全部评论（" + total + "）");
    }
}
