/*
 * Shows one bid record: its creation time and its bid. The fields are bound by the matching
 * ViewBinding, and setData writes them for each list position.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldCarRecord;

public class OldCarRecordSecondItemHolder extends BaseHolder<Object> {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    public OldCarRecordSecondItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        // Data of any other type, or null, leaves both text views as they were.
        if (data instanceof OldCarRecord.RecordBean) {
            OldCarRecord.RecordBean bean = (OldCarRecord.RecordBean) data;
            tvTime.setText(bean.getGmtCreate());
            // The bid is shown with 万 appended, so a bid of 12.5 reads "12.5万".
            tvPrice.setText(bean.getBid() + "万");
        }
    }

    @Override
    protected void onRelease() {

    }
}
