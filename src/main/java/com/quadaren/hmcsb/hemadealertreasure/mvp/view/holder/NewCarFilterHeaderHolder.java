/*
 * Shows a min/max range taken from a map in two edit fields, leaving a field empty when its bound
 * is zero.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.EditText;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;

import java.util.Map;

import butterknife.BindView;

public class NewCarFilterHeaderHolder extends BaseHolder<Object> {

    public NewCarFilterHeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        // Only a Map is accepted; both "min" and "max" must be present because unboxing a missing
        // value throws a NullPointerException, and String.valueOf prints 10 as "10.0".
        if (data instanceof Map) {
            Map<String, Double> value = (Map<String, Double>) data;
            double min = value.get("min");
            double max = value.get("max");
            etStart.setText(min == 0 ? "" : String.valueOf(min));
            etEnd.setText(max == 0 ? "" : String.valueOf(max));
        }
    }

    @Override
    protected void onRelease() {

    }

    @BindView(R.id.et_start)
    EditText etStart;
    @BindView(R.id.et_end)
    EditText etEnd;
}
