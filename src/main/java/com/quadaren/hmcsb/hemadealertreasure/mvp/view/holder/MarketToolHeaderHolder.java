/*
 * Shows the share statistics header of the marketing tool list. When the item is a ShareCount, it
 * copies the weekly forward count, the all-time forward count and the browse count into three
 * TextViews. Any other item is ignored.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShareCount;

public class MarketToolHeaderHolder extends BaseHolder<Object> {
    @BindView(R.id.tv_week_share)
    TextView tvWeekShare;
    @BindView(R.id.tv_whole_share)
    TextView tvWholeShare;
    @BindView(R.id.tv_browser_num)
    TextView tvBrowserNum;
    @BindView(R.id.tv_assistant)
    TextView tvAssistant;

    private Resources resources;

    public MarketToolHeaderHolder(View itemView) {
        super(itemView);
        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        // Anything other than a ShareCount, null included, leaves the header as it was. setData
        // never writes tvAssistant.
        if(data instanceof ShareCount){
            ShareCount shareCount = (ShareCount) data;
            tvWeekShare.setText(shareCount.getWeekForward());
            tvWholeShare.setText(shareCount.getAllForward());
            tvBrowserNum.setText(shareCount.getBrowseNum());
        }
    }

    /**
     * Nothing to release: the holder keeps no listeners or resources that need clearing.
     */
    @Override
    protected void onRelease() {

    }
}
