/*
 * Fills a list header with three share figures from a ShareCount: weekly forwards, all-time
 * forwards and the browse count. Any other data type leaves the texts unchanged. onRelease keeps
 * every view reference, so the fields stay set until the binding's unbind clears them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShareCount;

public class ShareListHeaderHolder extends BaseHolder<Object> {

    @BindView(R.id.tv_week_share)
    TextView tvWeekShare;

    @BindView(R.id.tv_whole_share)
    TextView tvWholeShare;

    @BindView(R.id.tv_browser_num)
    TextView tvBrowserNum;

    private Resources resources;

    public ShareListHeaderHolder(View itemView) {
        super(itemView);

        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {

        // Each getter's result goes straight to setText, so how it shows depends on which
        // TextView.setText overload its return type selects.
        if(data instanceof ShareCount){
            ShareCount shareCount = (ShareCount) data;
            tvWeekShare.setText(shareCount.getWeekForward());
            tvWholeShare.setText(shareCount.getAllForward());
            tvBrowserNum.setText(shareCount.getBrowseNum());
        }
    }

    @Override
    protected void onRelease() {

    }
}
