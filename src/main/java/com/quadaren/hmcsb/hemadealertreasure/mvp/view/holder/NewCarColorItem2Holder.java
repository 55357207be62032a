/*
 * Renders one colour choice as a name, a selection layer whose selected state follows the item,
 * and an optional swatch image. Car and NewCar items go through identical branches, each reading
 * colour, selection and colour resource.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;

public class NewCarColorItem2Holder extends BaseHolder<Object> {

    /**
     * The field named tvColor is bound to the tv_price id and displays the colour name.
     */
    @BindView(R.id.tv_price)
    TextView tvColor;
    @BindView(R.id.tv_layer)
    TextView tvLayer;
    @BindView(R.id.iv_image)
    ImageView ivImage;

    private Resources resources;

    public NewCarColorItem2Holder(View itemView) {
        super(itemView);
        this.resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        // The layer is made visible on every bind, even for data of another type, which otherwise
        // changes nothing.
        this.tvLayer.setVisibility(View.VISIBLE);
        if (data instanceof Car) {
            Car car = (Car) data;
            tvColor.setText(car.getColor());
            tvLayer.setSelected(car.isSelect());
            // A colour resource of -1 means no swatch, so the image is taken out of the layout
            // instead of loading an id.
            if (car.getColorResource() == -1) {
                ivImage.setVisibility(View.GONE);
            } else {
                ivImage.setVisibility(View.VISIBLE);
                ivImage.setImageResource(car.getColorResource());
            }
        } else if (data instanceof NewCar) {
            NewCar car = (NewCar) data;
            tvColor.setText(car.getColor());
            tvLayer.setSelected(car.isSelect());
            if (car.getColorResource() == -1) {
                ivImage.setVisibility(View.GONE);
            } else {
                ivImage.setVisibility(View.VISIBLE);
                ivImage.setImageResource(car.getColorResource());
            }
        }
    }

    @Override
    protected void onRelease() {
        // Only the colour text reference is cleared, while the layer and image references remain.
        this.tvColor = null;
    }
}
