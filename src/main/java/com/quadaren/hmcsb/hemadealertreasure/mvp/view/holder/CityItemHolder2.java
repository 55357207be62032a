/*
 * Renders a province, a city, plain text or the "不限" option in one text view, chosen by the item's
 * runtime type. Provinces and cities each carry their own selection flag.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;

public class CityItemHolder2 extends BaseHolder<Object> {
    TextView tvCity;

    private Resources resources;

    public CityItemHolder2(View itemView) {
        super(itemView);
        this.resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        if (data instanceof Province) {
            Province province = (Province) data;
            tvCity.setText(province.getProvince());
            tvCity.setSelected(province.isSelected());
        } else if (data instanceof City) {
            City city = (City) data;
            tvCity.setText(city.getCity());
            tvCity.setSelected(city.isSelected());
        } else if (data instanceof String) {
            // A String item replaces only the text, so the selected state stays as the recycled
            // view had it.
            tvCity.setText((String) data);
        } else if (data instanceof Boolean) {
            // A Boolean item stands for the "不限" option, and its value is used directly as the
            // selected state.
            Boolean isSelect = (Boolean) data;
            tvCity.setText("不限");
            tvCity.setSelected(isSelect);
        }


    }

    @Override
    protected void onRelease() {

    }
}
