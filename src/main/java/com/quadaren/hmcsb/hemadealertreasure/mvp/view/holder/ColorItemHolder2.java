/*
 * Shows a car colour as its name and a swatch image in a list row; the holder is typed to Car, so
 * no cast is needed.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;

public class ColorItemHolder2 extends BaseHolder<Car> {

    ImageView ivColor;
    TextView tvColor;

    public ColorItemHolder2(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Car data, int position) {

        tvColor.setText(data.getColor());
        // setImageResource treats the returned value as a resource id and loads the image from the
        // app's resources.
        ivColor.setImageResource(data.getColorResource());
    }

    @Override
    protected void onRelease() {
        ivColor = null;
        tvColor = null;
    }
}
