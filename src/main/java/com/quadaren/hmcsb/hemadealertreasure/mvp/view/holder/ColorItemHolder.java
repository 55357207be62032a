/*
 * Shows a car colour as a name and a swatch image in a list row; setData casts the untyped item to
 * Car and reads its colour text and image resource id.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;

public class ColorItemHolder extends BaseHolder<Object>
{

    ImageView ivColor;
    TextView  tvColor;

    public ColorItemHolder (View itemView)
    {
        super(itemView);
    }

    @Override
    public void setData (Object data, int position)
    {
        // Items that are not Car fail here with a ClassCastException.
        Car car = (Car) data;
        tvColor.setText(car.getColor());
        ivColor.setImageResource(car.getColorResource());
    }

    @Override
    protected void onRelease ()
    {

        ivColor = null;
        tvColor = null;

    }
}
