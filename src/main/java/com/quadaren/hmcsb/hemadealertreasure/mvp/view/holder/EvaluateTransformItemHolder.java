/*
 * Shows a car's transfer count in one text view of a list row, using a fixed label above five, and
 * marks the row selected from the car's flag.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;

public class EvaluateTransformItemHolder extends BaseHolder<Object> {

    TextView tvNumber;

    private Resources resources;

    public EvaluateTransformItemHolder(View itemView) {
        super(itemView);
        resources = itemView.getResources();
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Object data, int position) {
        // Anything other than a non-null NewCar is ignored, so the row keeps whatever it showed
        // before.
        if(data == null || !(data instanceof NewCar)) return;
        NewCar car = (NewCar) data;
        int transferNum = car.getTransferNum();
        // For example, 3 is formatted into evaluate_transform_num, while 6 or more use the fixed
        // evaluate_transform_num2 text.
        if(transferNum > 5) {
            tvNumber.setText(R.string.evaluate_transform_num2);
        } else {
            tvNumber.setText(String.format(resources.getString(R.string.evaluate_transform_num), transferNum));
        }
        tvNumber.setSelected(car.isSelect());
    }
}
