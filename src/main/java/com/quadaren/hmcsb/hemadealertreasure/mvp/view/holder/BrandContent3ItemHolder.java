/*
 * Shows the series name of a Series item in a single TextView; items of any other type leave the
 * text from the previous binding.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Series;

public class BrandContent3ItemHolder extends BaseHolder<Object> {

    @BindView(R.id.tv_content)
    TextView tvContent;


    public BrandContent3ItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object o, int position) {

        if (o instanceof Series) {
            Series series = (Series) o;
            tvContent.setText(series.getSeriesName());
        }
    }

    /**
     * tvContent stays bound after release.
     */
    @Override
    protected void onRelease() {

    }
}
