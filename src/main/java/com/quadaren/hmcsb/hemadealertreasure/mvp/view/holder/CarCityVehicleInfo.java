/*
 * Renders one row of vehicle information from a VehicleInfo: a name on the left and, on the right,
 * either report flag text or a fixed link text with an arrow, chosen by the item's type.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.VehicleInfo;

import butterknife.BindView;

public class CarCityVehicleInfo extends BaseHolder<Object> {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_show_more)
    TextView tvShowMore;
    @BindView(R.id.iv_more)
    ImageView ivMore;


    private Resources resources;

    public CarCityVehicleInfo(View itemView) {
        super(itemView);
        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        if (data==null)
            return;
        // Null and non-VehicleInfo items are ignored and leave the row as it was last bound.
        if (!(data instanceof VehicleInfo)){
            return;
        }
        VehicleInfo info = (VehicleInfo) data;
        tvName.setText(info.getName());
        // Type 1 shows getReportFlag in dark text and hides the arrow; any other type shows the
        // fixed text in blue with the arrow visible. Both branches set the text, color and arrow
        // visibility, so recycled rows are fully reset.
        if (info.getType()==1){
            tvShowMore.setTextColor(resources.getColor(R.color._001A37));
            tvShowMore.setText(info.getReportFlag());
            ivMore.setVisibility(View.GONE);
        }else {
            tvShowMore.setText("查看");
            tvShowMore.setTextColor(resources.getColor(R.color._2185F9));
            ivMore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onRelease() {
    }
}
