/*
 * Renders one colour choice as a single text view that carries the colour name, a swatch drawable
 * on its left and a selected state taken from the item. Car and NewCar go through identical
 * branches.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;

public class NewCarColorItemHolder extends BaseHolder<Object> {

    @BindView(R.id.tv_color)
    TextView tvColor;
    private Resources resources;

    public NewCarColorItemHolder(View itemView) {
        super(itemView);
        this.resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {

        if (data instanceof Car) {
            Car car = (Car) data;
            tvColor.setText(car.getColor());
            // Every item must carry a valid drawable id, since there is no -1 case here, and
            // Resources.getDrawable throws NotFoundException for an unknown id.
            Drawable drawable = resources.getDrawable(car.getColorResource());
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size first; without them the swatch would have empty bounds and not
            // show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvColor.setCompoundDrawables(drawable, null, null, null);
            tvColor.setSelected(car.isSelect());
        } else if (data instanceof NewCar) {
            NewCar car = (NewCar) data;
            tvColor.setText(car.getColor());
            Drawable drawable = resources.getDrawable(car.getColorResource());
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvColor.setCompoundDrawables(drawable, null, null, null);
            tvColor.setSelected(car.isSelect());
        }
    }

    @Override
    protected void onRelease() {
        // Releasing clears the text view reference.
        this.tvColor = null;
    }
}
