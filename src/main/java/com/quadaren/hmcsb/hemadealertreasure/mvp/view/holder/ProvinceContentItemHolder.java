/*
 * Renders one row of a picker list that may mix Province and City items, so a single holder type
 * serves both. setData checks the item's runtime type and sets the label text, its colour, the
 * refresh icon, the location text and a leading drawable. Every branch sets all five, so no state
 * from an earlier setData call on the same holder carries over. Items of any other type leave the
 * row unchanged.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;

public class ProvinceContentItemHolder extends BaseHolder<Object> {

    /**
     * These three views are assigned by ProvinceContentItemHolder_ViewBinding from the item
     * layout, and setData assumes they are already set.
     */
    TextView tvText;
    TextView tvLocation;
    ImageView iv_refresh;

    /**
     * Taken once from the item view in the constructor and reused for every colour and drawable
     * lookup in setData.
     */
    private Resources resources;

    public ProvinceContentItemHolder(View itemView) {
        super(itemView);
        resources = itemView.getResources();
    }

    @Override
    public void setData(Object o, int position) {
        if (o instanceof Province) {
            Province province = (Province) o;
            tvText.setText(province.getProvince());
            // A selected province is shown in R.color.blue and any other in
            // R.color.black_blue_color.
            if (province.isSelected()) {
                tvText.setTextColor(resources.getColor(R.color.blue));
            } else {
                tvText.setTextColor(resources.getColor(R.color.black_blue_color));
            }
            iv_refresh.setVisibility(View.GONE);
            tvLocation.setVisibility(View.GONE);
            tvText.setCompoundDrawables(null, null, null, null);
        } else if (o instanceof City) {
            City city = (City) o;
            tvText.setText(city.getShortName());
            // isShowRefresh is tested first, so a City flagged for refresh never shows the
            // location marker, even when isShowLocation is also true.
            if (city.isShowRefresh()) {
                iv_refresh.setVisibility(View.VISIBLE);
                tvLocation.setVisibility(View.GONE);
                tvText.setCompoundDrawables(null, null, null, null);
                tvText.setTextColor(resources.getColor(R.color.blue));
            } else {
                tvText.setTextColor(resources.getColor(R.color.black_blue_color));
                iv_refresh.setVisibility(View.GONE);
                if (city.isShowLocation()) {
                    tvLocation.setVisibility(View.VISIBLE);
                    Drawable drawable = resources.getDrawable(R.mipmap.ic_location);
                    // setCompoundDrawables draws only within bounds already set on the drawable,
                    // so bounds are set here to its minimum width and height.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvText.setCompoundDrawables(drawable, null, null, null);
                } else {
                    tvLocation.setVisibility(View.GONE);
                    tvText.setCompoundDrawables(null, null, null, null);
                }
            }
        }
    }
}
