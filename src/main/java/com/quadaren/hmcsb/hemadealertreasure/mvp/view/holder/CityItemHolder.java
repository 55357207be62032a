/*
 * Renders one entry of a mixed province and city list in a single text view, choosing the look by
 * the item's runtime type. A Province shows its name in gray and is never selected. A City shows
 * its short name in black with its own selection flag. A String blanks the text, and any other
 * type leaves the view as the previous bind set it.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;

public class CityItemHolder extends BaseHolder<Object> {
    TextView tvCity;

    private Resources resources;

    public CityItemHolder(View itemView) {
        super(itemView);
        this.resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        if (data instanceof Province) {
            Province province = (Province) data;
            tvCity.setText(province.getProvince());
            tvCity.setTextColor(resources.getColor(R.color.gray));
            tvCity.setSelected(false);
        } else if (data instanceof City) {
            City city = (City) data;
            tvCity.setText(city.getShortName());
            tvCity.setTextColor(resources.getColor(R.color.black));
            tvCity.setSelected(city.isSelected());
        } else if (data instanceof String) {
            tvCity.setText("");
            tvCity.setSelected(false);
        }
    }

    @Override
    protected void onRelease() {

    }
}
