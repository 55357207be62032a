/*
 * Shows one header line in a text view and picks the text by the runtime type of the bound item.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;

public class NewCarColorHeaderHolder extends BaseHolder<Object> {

    @BindView(R.id.tv_custom)
    TextView tvCustom;

    public NewCarColorHeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {

        // A Model shows its model name and a String is shown as is; any Integer shows the fixed
        // "自定义车型" whatever its value; other types, and null, leave the previous text.
        if (data instanceof Model) {
            Model model = (Model) data;
            tvCustom.setText(model.getModelName());
        } else if (data instanceof String) {
            String custom = (String) data;
            tvCustom.setText(custom);
        } else if (data instanceof Integer) {
            tvCustom.setText("自定义车型");
        }
    }

    @Override
    protected void onRelease() {

    }
}
