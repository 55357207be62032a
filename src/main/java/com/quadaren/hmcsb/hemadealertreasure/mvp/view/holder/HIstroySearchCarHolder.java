/*
 * Fills one row of a searched-car history list from a Car, showing a selection icon, the licence
 * plate, a car-type label, and the frame and engine numbers. The constructor only caches the row's
 * Resources. setData does all of the per-item work, overwriting every field on each bind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;

public class HIstroySearchCarHolder extends BaseHolder<Car> {
    private Resources resources;

    @BindView(R.id.cb_select_car)
    ImageView ivSelect;
    @BindView(R.id.tv_licensePlate)
    TextView tv_licensePlate;
    @BindView(R.id.tv_car_type)
    TextView tv_car_type;
    @BindView(R.id.tv_carFrame_content)
    TextView tv_carFrame_content;
    @BindView(R.id.tv_engineNumber_content)
    TextView tv_engineNumber_content;

    public HIstroySearchCarHolder(View itemView) {
        super(itemView);
        resources = itemView.getResources();
    }

    @Override
    public void setData(Car car, int position) {
        // The icon follows car.isSelect() on each bind, so a change to the flag appears once the
        // row is rebound.
        ivSelect.setImageResource(car.isSelect() ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
        // Empty values are written as "" explicitly so that a recycled row never keeps another
        // car's text.
        if (StringUtils.isEmpty(car.getLicensePlate())) {
            tv_licensePlate.setText("");
        } else {
            tv_licensePlate.setText(car.getLicensePlate());
        }

        // Only car type "2" gets the first label, while any other value, including null, gets the
        // second, because "2".equals accepts null.
        if ("2".equals(car.getCarType())) {
            tv_car_type.setText("单位车");
        } else {
            tv_car_type.setText("私家车");
        }
        // The frame and engine number fields below follow the same rule of using an empty string
        // when the value is empty.
        if (StringUtils.isEmpty(car.getCarFrame())) {
            tv_carFrame_content.setText("");
        } else {
            tv_carFrame_content.setText(car.getCarFrame());
        }
        if (StringUtils.isEmpty(car.getEngineNumber())) {
            tv_engineNumber_content.setText("");
        } else {
            tv_engineNumber_content.setText(car.getEngineNumber());
        }
    }
}
