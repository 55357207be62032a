/*
 * Shows one label-and-value pair of a configuration list from a LabelInfo item; null and other
 * item types are ignored.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.LabelInfo;

import butterknife.BindView;

public class CarConfigItemHolder extends BaseHolder<Object> {


    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public CarConfigItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        if (data==null)
            return;
        // Both TextViews are overwritten each time a LabelInfo is bound, so a reused row shows no
        // stale pair.
        if (data instanceof LabelInfo){
            LabelInfo info = (LabelInfo) data;
            tvLabel.setText(info.getLabel());
            tvContent.setText(info.getContent());
        }
    }

    @Override
    protected void onRelease() {

    }
}
