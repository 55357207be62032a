/*
 * Placeholder row shown when there are no same-series cars to recommend. setData sets the fixed
 * message "暂无同系车辆推荐" (no same-series cars recommended yet) only when it receives an Integer; null
 * or any other data leaves the text untouched.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;

import butterknife.BindView;

public class OldCarEmptyHolder extends BaseHolder<Object> {

    @BindView(R.id.tv_content)
    TextView tvContent;

    public OldCarEmptyHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        if(data==null || !(data instanceof Integer)){
            return;
        }
        Integer viewType=(Integer) data;
        tvContent.setText("暂无同系车辆推荐");
    }

    @Override
    protected void onRelease() {

    }
}
