/*
 * Renders a FunnyText's content string as HTML into one TextView. Other item types are ignored.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;

/**
 * Body of an article: its HTML content rendered as styled text.
 */
public class FunnyTextContentHolder extends BaseHolder<Object> {

    TextView tvContent;

    public FunnyTextContentHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        if (!(data instanceof FunnyText)) {
            return;
        }
        String content = ((FunnyText) data).getContent();
        // Null or empty content sets "" without calling Html.fromHtml. This also clears text left
        // over from an earlier bind of a recycled row.
        tvContent.setText(TextUtils.isEmpty(content) ? "" : Html.fromHtml(content));
    }
}
