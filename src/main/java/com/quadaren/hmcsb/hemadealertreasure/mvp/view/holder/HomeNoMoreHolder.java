/*
 * Shows the end-of-list row: a Boolean true shows the more-cars text with the ic_more icon at its
 * right, and false shows the no-more text with no icon.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class HomeNoMoreHolder extends BaseHolder<Object> {
    @BindView(R.id.tv_more)
    TextView tvMore;
    private Resources resources;

    public HomeNoMoreHolder(View itemView) {
        super(itemView);
        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        // Data that is not a Boolean, including null, leaves the text and icon as they were.
        if (data instanceof Boolean) {
            boolean hasMore = (Boolean) data;
            if (hasMore) {
                Drawable drawable = resources.getDrawable(R.mipmap.ic_more);
                // Bounds are set because setCompoundDrawables draws the drawable at its current
                // bounds.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvMore.setCompoundDrawables(null, null, drawable, null);
                tvMore.setText(R.string.text_more_cars);
            } else {
                tvMore.setCompoundDrawables(null, null, null, null);
                tvMore.setText(R.string.text_no_more);
            }
        }
    }

    @Override
    protected void onRelease() {

    }
}
