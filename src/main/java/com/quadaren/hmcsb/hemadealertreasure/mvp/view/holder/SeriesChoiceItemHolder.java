/*
 * Shows a series name with a radio image whose selected state comes from a SparseArray keyed by
 * car id. The caller owns and shares that array; the holder only reads it at bind time, so after
 * the caller changes it, affected rows must be bound again to update the radio.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Series;

public class SeriesChoiceItemHolder extends BaseHolder<Object> {

    @BindView(R.id.menu_item)
    TextView tvName;

    @BindView(R.id.brand_radio)
    ImageView radio;

    /**
     * Shared selection map; may be null, in which case every row shows as unselected.
     */
    private SparseArray<Series> series;

    public SeriesChoiceItemHolder(View itemView, SparseArray<Series> series) {
        super(itemView);
        this.series = series;
    }

    @Override
    public void setData(Object data, int position) {

        if (data instanceof Car) {
            Car car = (Car) data;
            tvName.setText(car.getSeries());

            // A row counts as chosen only when the map exists and holds a non-null entry under
            // this car's id; otherwise the selected state is reset, which matters for recycled
            // rows.
            if (series != null && series.get(car.getId()) != null) {
                radio.setSelected(true);
            } else {
                radio.setSelected(false);
            }
        }
    }

    @Override
    protected void onRelease() {
        this.tvName = null;
    }
}
