/*
 * Renders one CarType as a row whose label shows the type name and whose select icon follows the
 * item's selection flag.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarType;

public class CarTypeItemHolder extends BaseHolder<CarType> {
    TextView tvType;
    ImageView ivSelect;

    public CarTypeItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(CarType data, int position) {
        tvType.setText(data.getType_name());
        // The selected state is set again on every bind, so a recycled row drops the previous
        // item's state, and state-based drawables on the icon follow the flag.
        ivSelect.setSelected(data.isSelect());
    }

    @Override
    protected void onRelease() {

    }
}
