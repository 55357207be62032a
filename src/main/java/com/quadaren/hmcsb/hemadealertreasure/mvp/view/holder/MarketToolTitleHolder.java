/*
 * Shows a section title row in the marketing tool list. When the item is a MarketTitle, it sets
 * the title text and shows the "more" label only when the title reports more content.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MarketTitle;

public class MarketToolTitleHolder extends BaseHolder<Object> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_more)
    TextView tvMore;

    private Resources resources;

    public MarketToolTitleHolder(View itemView) {
        super(itemView);
        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        if(data instanceof  MarketTitle){
            MarketTitle title = (MarketTitle)data;
            tvTitle.setText(title.getTitle());
            // GONE rather than INVISIBLE removes the "more" label from layout when it is hidden.
            // The visibility is set on every bind, so recycled rows never keep a stale state.
            tvMore.setVisibility(title.isHasMore()?View.VISIBLE:View.GONE);
        }

    }

    @Override
    protected void onRelease() {

    }
}
