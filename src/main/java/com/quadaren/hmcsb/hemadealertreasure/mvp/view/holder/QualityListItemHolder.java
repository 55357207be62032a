/*
 * Writes a Quality's label into one TextView, preferring its text over its string resource.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Quality;

/**
 * One condition grade in the evaluation form: shows the Quality's own text, or its string
 * resource when it was built from one.
 */
public class QualityListItemHolder extends BaseHolder<Object> {

    TextView tvContent;

    public QualityListItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        // Items that are not Quality leave the text unchanged.
        if (data instanceof Quality) {
            Quality quality = (Quality) data;
            // Non-empty content is checked first, then a non-zero resource id, since 0 is never a
            // valid resource. If neither is set, "" clears text left from a recycled row.
            if (!TextUtils.isEmpty(quality.getContent())) {
                tvContent.setText(quality.getContent());
            } else if (quality.getContentResourceId() != 0) {
                tvContent.setText(quality.getContentResourceId());
            } else {
                tvContent.setText("");
            }
        }
    }
}
